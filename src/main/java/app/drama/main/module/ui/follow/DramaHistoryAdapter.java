/*
 * Binds drama history entries into a grid. Type 0 items are cast to DramaItem and show their
 * cover, title, total episodes and watched position; tapping one passes it with sourceTag to
 * EllatiaRepository.dispatchEpisode. Type -1 items use an empty-state layout and get no binding.
 */
package app.drama.main.module.ui.follow;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenvovia.huanhuanwatch.R;

import app.drama.watch.ellatia.model.DramaItem;

import app.ellatia.EllatiaRepository;

import annotation.NonNull2;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqImageUtil;

public class DramaHistoryAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    /**
     * Stays null until setSourceTag is called, and is passed unchanged with each opened drama.
     */
    private String sourceTag;

    public DramaHistoryAdapter() {
        addItemType(0, R.layout.activity_drama_history_2_item);
        addItemType(-1, R.layout.activity_drama_follow_list_v2_4_empty);
    }

    @Override
    public void convert(@NonNull2 BaseViewHolder holder, MultiItemEntity item) {
        switch (item.getItemType()) {
            case 0: {
                // Items of type 0 must be DramaItem, or this cast throws ClassCastException.
                DramaItem nya = (DramaItem) item;
                bindHistoryItem(holder, nya);
                break;
            }
        }
    }

    private void bindHistoryItem(BaseViewHolder holder, DramaItem nya) {
        QfqImageUtil.load((ImageView) holder.findView(R.id.iv_drama_cover), nya.coverImgUrl);
        // Adding 1 turns the zero-based history index into an episode number, e.g. index 0
        // displays episode 1.
        holder.setText(R.id.tv_drama_desc, String.format("观看到第%d集", nya.getHistoryIndex() + 1));
        holder.setText(R.id.tv_drama_title, nya.title);
        holder.setText(R.id.tv_drama_info, String.format("%d全集", nya.totalOfEpisodes));

        QfqFunctionUtil.setClickEvent(holder.itemView, () -> {
            openDrama(nya);
        });
    }

    public void setSourceTag(String sourceTag) {
        this.sourceTag = sourceTag;
    }

    /**
     * 打开短剧详情
     */
    private void openDrama(DramaItem item) {
        EllatiaRepository.getInstance().dispatchEpisode(item, sourceTag);
    }
}
