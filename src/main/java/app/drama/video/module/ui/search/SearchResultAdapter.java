/*
 * Renders a mixed list for the search screen in which only drama items carry data; the empty
 * marker and the recommendation title are fixed layouts. The keyword most recently set by the
 * activity is passed along with each clicked drama, so it tells whether the click came from search
 * results or from recommendations.
 */
package app.drama.video.module.ui.search;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenvovia.huanhuanwatch.R;

import app.drama.watch.ellatia.model.DramaItem;

import annotation.NonNull2;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import app.ellatia.EllatiaRepository;

import vch.qqf.common.utils.QfqDensityUtil;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqImageUtil;

/**
 * 搜索结果 Adapter
 */
public class SearchResultAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    // 短剧条目
    static final int TYPE_DRAMA = 0;
    // 搜索为空
    static final int TYPE_SEARCH_EMPTY = -1;
    // 推荐标题
    static final int TYPE_RECOMMEND_TITLE = 1;
    // 点击来源关键词
    private String keyword;

    public SearchResultAdapter() {
        // These type values must match the span rule in the activity, where -1 and 1 span the full
        // grid width.
        this.addItemType(TYPE_DRAMA, R.layout.fragment_drama_api_home_2_drama_set_item);
        this.addItemType(TYPE_SEARCH_EMPTY, R.layout.activity_drama_search_v2_4_empty_search);
        this.addItemType(TYPE_RECOMMEND_TITLE, R.layout.activity_drama_search_v2_4_recommend_title);
    }

    @Override
    public void convert(@NonNull2 BaseViewHolder helper, MultiItemEntity item) {
        // The empty and title types need no binding because their layouts are static.
        if (item.getItemType() == TYPE_DRAMA) {
            // 绑定短剧条目
            bindDrama(helper, (DramaItem) item);
        }
    }

    /**
     * 设置点击来源关键词
     */
    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    /**
     * 加载 drama
     */
    private void bindDrama(BaseViewHolder holder, DramaItem item) {
        // 封面图
        QfqImageUtil.load((ImageView) holder.findView(R.id.iv_drama_cover), item.coverImgUrl, 0, 0,
                QfqDensityUtil.dip2px(holder.itemView.getContext(), 4.0F));
        // 标题与集数
        holder.setText(R.id.tv_drama_title, item.title);
        holder.setText(R.id.tv_drama_info, String.format("%d全集", item.totalOfEpisodes));
        // The click handler captures this row's item, so a recycled view always opens the drama it
        // currently shows.
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> onDramaClick(item));
    }

    private void onDramaClick(DramaItem item) {
        // 打开短剧
        EllatiaRepository.getInstance().dispatchEpisode(item, keyword);
    }
}
