/*
 * Binds a mixed list to two layouts. convert fills only type-0 rows, casting each to DramaItem to
 * show its rounded cover, title and episode count, and makes the whole cell open the drama through
 * EllatiaRepository with the current source label. Type -1 rows are shown as inflated, with no
 * data bound.
 */
package app.drama.main.ellatia.ui.recommend;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenvovia.huanhuanwatch.R;

import java.util.List;

import app.drama.watch.ellatia.model.DramaItem;
import app.ellatia.EllatiaRepository;
import vch.qqf.common.utils.QfqDensityUtil;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqImageUtil;

/**
 * The audit home's grid: drama cells (type 0) that open the drama, and a full-width "no data"
 * row (type -1). The source label goes with each opened drama.
 */
public class DramaRecommendAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    /**
     * The click lambda reads this field when the cell is tapped, not when it is bound, so a later
     * setSource still reaches cells already on screen; it is null until set.
     */
    private String source;

    public DramaRecommendAdapter() {
        addItemType(0, R.layout.fragment_drama_api_home_2_drama_set_item);
        addItemType(-1, R.layout.activity_drama_search_v2_4_empty_search);
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setData(List<? extends MultiItemEntity> items) {
        setList(items);
    }

    @Override
    public void convert(BaseViewHolder holder, MultiItemEntity item) {
        // Type-0 items must be DramaItem instances, as the cast below requires.
        if (item.getItemType() == 0) {
            DramaItem drama = (DramaItem) item;
            QfqImageUtil.load((ImageView) holder.findView(R.id.iv_drama_cover), drama.coverImgUrl, 0, 0,
                    QfqDensityUtil.dip2px(holder.itemView.getContext(), 4.0F));
            holder.setText(R.id.tv_drama_title, drama.title);
            // The count must be an integer type for %d; 24 episodes gives "24全集".
            holder.setText(R.id.tv_drama_info, String.format("%d全集", drama.totalOfEpisodes));
            QfqFunctionUtil.setClickEvent(holder.itemView, () -> EllatiaRepository.getInstance().dispatchEpisode(drama, source));
        }
    }
}
