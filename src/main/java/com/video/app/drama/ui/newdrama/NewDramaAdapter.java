/*
 * Multi-type adapter for the new-drama grid: type 0 items are bound as drama cells, and type -1 is
 * a placeholder shown as an empty view with nothing to bind. Tapping a drama cell dispatches its
 * episode through EllatiaRepository together with the adapter's title.
 */
package com.video.app.drama.ui.newdrama;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenvovia.huanhuanwatch.R;

import app.ellatia.EllatiaRepository;

import app.drama.watch.ellatia.model.DramaItem;

import annotations.NonNull2;

import u3bbe.u6c6_2;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqImageUtil;

public class NewDramaAdapter extends BaseMultiItemQuickAdapter<u6c6_2, BaseViewHolder> {

    private String title;

    public NewDramaAdapter(String title) {
        // Reuses the history cell layout, so the same four view ids are expected in it.
        addItemType(0, R.layout.activity_drama_history_2_item);
        addItemType(-1, R.layout.activity_drama_hot_new_v2_4_empty_view);
        this.title = title;
    }

    @Override
    public void convert(@NonNull2 BaseViewHolder helper, u6c6_2 item) {
        int itemType = item.getItemType();
        // Type -1 items only inflate their layout. A type-0 item is cast to DramaItem, so it must
        // be one.
        if(itemType == 0){
            bindItem(helper, (DramaItem) item);
        }
    }

    private void bindItem(BaseViewHolder helper, DramaItem item) {
        QfqImageUtil.load(helper.findView(R.id.iv_drama_cover), item.coverImgUrl);
        // The history index is zero-based: 2 shows as episode 3.
        helper.setText(R.id.tv_drama_desc, String.format("观看到第%d集", item.getHistoryIndex() + 1));
        helper.setText(R.id.tv_drama_title, item.title);
        helper.setText(R.id.tv_drama_info, String.format("%d全集", item.totalOfEpisodes));
        QfqFunctionUtil.setClickEvent(helper.itemView, () -> {
            onItemClick(item);
        });
    }

    private void onItemClick(DramaItem item){
        EllatiaRepository.getInstance().dispatchEpisode(item, title);
    }
}
