/*
 * Recycler adapter for drama cards with three view types: type 0 shows a normal card with the
 * drama's next episode and its episode count, type 1 shows a large card with follower count,
 * category and introduction, and type -1 inflates an empty-state layout with nothing bound. Every
 * bound card gets a tap handler: members have the drama dispatched straight from the repository
 * with the stored source tag, while other users' taps go to the external click listener. The tag
 * and the listener are fields read at tap time, so setting them later still affects cards that are
 * already bound.
 */
package fenranix.tainogc2.qjmndwv8.hkxgwqomi7.yyfhx9.membership;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenvovia.huanhuanwatch.R;

import app.drama.watch.ellatia.model.DramaItem;

import app.ellatia.MemberManager;
import app.ellatia.EllatiaRepository;

import annotation.NonNull2;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqImageUtil;

/**
 * 短剧卡片适配器
 */
public class DramaCardAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    public static String getLogTag() { return "yex"; }

    private String sourceTag;
    private View.OnClickListener clickListener;

    /**
     * Each item's getItemType must be one of these three keys for a layout to be found.
     */
    public DramaCardAdapter() {
        DramaCardAdapter.getLogTag();
        addItemType(0, R.layout.activity_member_theater_2_item);
        addItemType(1, R.layout.activity_member_theater_2_item_max);
        addItemType(-1, R.layout.activity_member_theater_2_empty_view);
    }

    @Override
    public void convert(@NonNull2 BaseViewHolder holder, MultiItemEntity item) {
        // Types 0 and 1 are cast to DramaItem, so items reporting these types must be DramaItem
        // instances; type -1, and any other type, gets no binding.
        switch (item.getItemType()) {
            case 0:
                DramaCardAdapter.getLogTag();
                convertNormal(holder, (DramaItem) item);
                break;
            case 1:
                convertMax(holder, (DramaItem) item);
                break;
        }
        DramaCardAdapter.getLogTag();
    }

    /**
     * 渲染普通卡片
     */
    private void convertNormal(BaseViewHolder holder, DramaItem item) {
        QfqImageUtil.load((ImageView) holder.findView(R.id.iv_drama_cover), item.coverImgUrl);
        DramaCardAdapter.getLogTag();

        // The history index is zero-based, so an index of 4 shows episode 5 as the next to watch.
        holder.setText(R.id.tv_drama_desc,
                String.format("观看到第%d集", item.getHistoryIndex() + 1));
        holder.setText(R.id.tv_drama_title, item.title);
        holder.setText(R.id.tv_drama_info,
                String.format("%d全集", item.totalOfEpisodes));
        bindClick(holder.itemView, item);
        DramaCardAdapter.getLogTag();
    }

    /**
     * 渲染大卡片（带简介）
     */
    private void convertMax(BaseViewHolder holder, DramaItem item) {
        QfqImageUtil.load((ImageView) holder.findView(R.id.iv_drama_cover), item.coverImgUrl);
        DramaCardAdapter.getLogTag();

        // The follow number is inserted with %s, so it appears exactly as getFollowNumber formats
        // it, followed by the "万人在追" label.
        holder.setText(R.id.tv_drama_desc,
                String.format("%s万人在追", item.getFollowNumber()));
        holder.setText(R.id.tv_drama_title, item.title);
        holder.setText(R.id.tv_drama_classify, item.getClassifyDisplayName());
        holder.setText(R.id.tv_drama_introduce, item.introduce);
        DramaCardAdapter.getLogTag();
        bindClick(holder.itemView, item);
    }

    /**
     * 绑定点击事件
     */
    private void bindClick(View itemView, DramaItem item) {
        // Each bind replaces the previous handler on this view, capturing the current item and
        // view.
        QfqFunctionUtil.setClickEvent(itemView,
                () -> onCardClick(item, itemView));
        DramaCardAdapter.getLogTag();
    }

    /**
     * 卡片点击：会员直接分发剧集，否则交给外部点击监听
     */
    private void onCardClick(DramaItem item, View view) {
        // A non-member tap with no listener set does nothing.
        if (MemberManager.getInstance().isMember()) {
            DramaCardAdapter.getLogTag();
            EllatiaRepository.getInstance().dispatchEpisode(item, sourceTag);
        } else if (clickListener != null) {
            clickListener.onClick(view);
        }
    }

    // ---- Setter ----

    public void setSourceTag(String source) {
        this.sourceTag = source;
        DramaCardAdapter.getLogTag();
    }

    public void setClickListener(View.OnClickListener listener) {
        this.clickListener = listener;
    }
}
