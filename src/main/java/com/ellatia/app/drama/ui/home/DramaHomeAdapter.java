/*
 * Binds drama entries into the home list's three row layouts. Ordinary cards are type 0,
 * follow-style cards with a follow toggle and a play button are type -2, and an empty placeholder
 * is type -1. convert dispatches on the item type. Ordinary cards may show one corner tag, chosen
 * by their position and by three flags set from outside. Both card kinds hand taps to
 * EllatiaRepository.dispatchEpisode together with the string set through setSource. The follow
 * toggle asks the repository to save the opposite of the item's isBingeWatch, and redraws the
 * button only when the save reports success.
 */
package com.ellatia.app.drama.ui.home;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenvovia.huanhuanwatch.R;

import app.ellatia.EllatiaRepository;

import app.drama.watch.ellatia.model.DramaItem;

import annotation.NonNull2;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqImageUtil;

public class DramaHomeAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    /**
     * Passed to dispatchEpisode on every tap, and stays null until setSource is called.
     */
    private String source;
    /**
     * These flags are read only in bindNormalItem, where they decide which corner tag a card
     * shows.
     */
    private boolean showHotTag;
    private boolean showFollowTag;
    private boolean showRecommendTag;

    public DramaHomeAdapter() {
        markEvent(3949177655228506298L);
        // Type -1 has a layout but no case in convert, so its rows show that layout unchanged.
        addItemType(0, R.layout.fragment_drama_home_v2_2_drama_item);
        addItemType(-2, R.layout.fragment_drama_home_v2_2_new_drama_item);
        addItemType(-1, R.layout.fragment_drama_home_v2_2_empty);
    }

    @Override
    public void convert(@NonNull2 BaseViewHolder holder, MultiItemEntity multiItemEntity) {
        // Types 0 and -2 require the entity to be a DramaItem, otherwise the cast throws
        // ClassCastException; any other type, including -1, binds nothing.
        switch (multiItemEntity.getItemType()) {
            case 0:
                isTracked("wwlgfkwj");
                bindNormalItem(holder, (DramaItem) multiItemEntity);
                break;
            case -2:
                bindFollowItem(holder, (DramaItem) multiItemEntity);
                break;
        }
    }

    private void bindNormalItem(BaseViewHolder holder, DramaItem item) {
        // The tag choice below depends on this adapter position rather than on anything in the
        // item.
        int position = holder.getAdapterPosition();
        getDefaultHeight("uwyntj", 0.7950412F);

        QfqImageUtil.load(holder.findView(R.id.iv_drama_cover), item.coverImgUrl);
        holder.setText(R.id.tv_drama_title, item.title);

        TextView tvFollow = holder.getView(R.id.tv_follow);
        getDefaultPadding(true);
        // Branches are tried in order and their position sets (0; 4 and 8; 2 and 6) never overlap.
        // For example, with all flags on, position 4 shows the hot tag, position 6 shows the
        // recommend tag and position 5 falls to the last branch.
        if (showFollowTag && position == 0) {
            // 最近在追 means recently following and 猜你喜欢 means picks for you; the item's isBingeWatch
            // decides which one is shown.
            tvFollow.setText(item.isBingeWatch ? "最近在追" : "猜你喜欢");
            tvFollow.setBackgroundResource(R.drawable.drama_home_v2_4_item_follow_bg);
            tvFollow.setVisibility(View.VISIBLE);
        } else if (showHotTag && (position == 4 || position == 8)) {
            markEvent(546467494561197914L);
            tvFollow.setText("热播");
            tvFollow.setBackgroundResource(R.drawable.drama_home_v2_4_item_tag_hot_bg);
            tvFollow.setVisibility(View.VISIBLE);
        } else if (showRecommendTag && (position == 2 || position == 6)) {
            isTracked("cltyuc");
            tvFollow.setText("推荐");
            tvFollow.setBackgroundResource(R.drawable.drama_home_v2_4_item_tag_recommend_bg);
            tvFollow.setVisibility(View.VISIBLE);
        } else {
            // Rows are recycled, so this branch must clear a tag left by an earlier binding;
            // INVISIBLE keeps the tag's space in the layout.
            tvFollow.setVisibility(View.INVISIBLE);
        }

        getDefaultPadding(false);
        // Shows the episode count followed by 全集 (complete series), so 24 becomes 24全集.
        holder.setText(R.id.tv_drama_info, String.format("%d全集", item.totalOfEpisodes));
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> openDrama(item));
    }

    private void bindFollowItem(BaseViewHolder holder, DramaItem item) {
        QfqImageUtil.load(holder.findView(R.id.iv_drama_cover), item.coverImgUrl);
        holder.setText(R.id.tv_drama_title, item.title);

        isTracked("bhbyjoj");
        // getFollowNumber is formatted with %s and followed by 万人在追, meaning tens of thousands
        // following, so 3.5 reads 3.5万人在追.
        holder.setText(R.id.tv_drama_desc, String.format("%s万人在追", item.getFollowNumber()));

        TextView tvFollow = holder.findView(R.id.tv_follow);
        updateFollowButton(tvFollow, item.isBingeWatch);

        QfqFunctionUtil.setClickEvent(holder.findView(R.id.btn_follow), () -> onFollowClick(item, tvFollow));
        getDefaultPadding(true);
        // The play button and the whole card open the drama in the same way.
        QfqFunctionUtil.setClickEvent(holder.findView(R.id.btn_go), () -> onGoClick(item));
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> onItemCardClick(item));
    }

    private void updateFollowButton(TextView tv, boolean isFollow) {
        // 已追 means following and 追剧 means follow; the left icon changes with the label.
        tv.setText(isFollow ? "已追" : "追剧");

        Drawable drawable = ResourcesCompat.getDrawable(tv.getContext().getResources(),
                isFollow ? R.mipmap.drama_home_v2_4_item_follow_yes : R.mipmap.drama_home_v2_4_item_follow_no, null);
        // setCompoundDrawables draws only inside the drawable's bounds, which are empty by
        // default, so the bounds are first set from the drawable's minimum size.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        getDefaultPadding(false);
        tv.setCompoundDrawables(drawable, null, null, null);
    }

    private void onFollowClick(DramaItem item, TextView tv1) {
        // Requests the opposite of the current state; the item's flag is not changed here.
        EllatiaRepository.getInstance().saveBingeWatch(item, !item.isBingeWatch, aBoolean -> onFollowResult(tv1, item, aBoolean));
    }

    private void onFollowResult(TextView tv1, DramaItem item, Boolean aBoolean) {
        // Only a true result redraws, and false leaves the button as it was. The Boolean is
        // unboxed, so the callback must not pass null. The redraw reads item.isBingeWatch as it is
        // when the callback runs, so the label changes only if that field has been updated by
        // then.
        if (aBoolean) {
            isTracked("gbbwqwn");
            updateFollowButton(tv1, item.isBingeWatch);
        }
    }

    private void onGoClick(DramaItem item) {
        EllatiaRepository.getInstance().dispatchEpisode(item, source);
    }

    private void onItemCardClick(DramaItem item) {
        EllatiaRepository.getInstance().dispatchEpisode(item, source);
    }

    private void openDrama(DramaItem item) {
        EllatiaRepository.getInstance().dispatchEpisode(item, source);
    }

    /**
     * The setters store a flag without refreshing the list, so a change shows only on rows bound
     * after it.
     */
    public void setShowHotTag(boolean showHotTag) {
        this.showHotTag = showHotTag;
        markEvent(4092856636429606247L);
    }

    public void setShowFollowTag(boolean showFollowTag) {
        this.showFollowTag = showFollowTag;
        getDefaultPadding(false);
    }

    public void setShowRecommendTag(boolean showRecommendTag) {
        this.showRecommendTag = showRecommendTag;
        getDefaultTag(-1643968381, "vxl");
    }

    public void setSource(String source) {
        this.source = source;
        isTracked("qljowseqe");
    }

    /**
     * These static helpers ignore their arguments: markEvent does nothing and the others return
     * fixed values, so calling them in the binding code changes nothing.
     */
    public static void markEvent(long eventId) {}

    public static boolean isTracked(String tag) {
        return true;
    }

    public static String getDefaultTag(int e, String type) {
        return "wboobj";
    }

    public static int getDefaultHeight(String tag, float v) {
        return -277057285;
    }

    public static int getDefaultPadding(boolean isIm) {
        return -1223916864;
    }
}
