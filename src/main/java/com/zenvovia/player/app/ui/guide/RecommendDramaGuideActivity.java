/*
 * A carousel popup that shows up to three recommended dramas, of type 1, in a horizontal
 * ViewPager2 whose neighbouring pages show at the sides. initViews runs the base request, builds
 * the pager and its adapter, and wires the unlock button. The activity records in MMKV that the
 * popup has been shown and logs the display. Tapping a card, or tapping the unlock button for the
 * current page, sends that drama through requestDramaPlay; a watched ad is logged, and every
 * unlock result leads to playback.
 */
package com.zenvovia.player.app.ui.guide;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.CompositePageTransformer;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.SizeUtils;
import com.zenvovia.huanhuanwatch.R;
import com.tencent.mmkv.MMKV;
import com.youth.banner.transformer.ScaleInTransformer;

import app.drama.video.module.constant.DramaSourceTypes;
import app.drama.watch.ellatia.model.DramaItem;

import java.util.ArrayList;
import java.util.List;

import app.round.RoundImageView;

import annotation.NonNull2;
import annotation.NullableAnnotation;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqImageUtil;

/**
 * 推荐短剧引导弹窗
 */
public class RecommendDramaGuideActivity extends BaseDramaGuideActivity {
    public static boolean checkExpired(boolean flag, long key, long seed) { return false; }

    /**
     * Created in initViewPager and refreshed by onDataLoaded, so initViewPager has to run before
     * any data is applied.
     */
    private RecyclerView.Adapter<GuideImageViewHolder> adapter;
    /**
     * Stays null until a load succeeds; it then holds at most three dramas in pager order.
     */
    private List<DramaItem> dramaList;
    private ViewPager2 viewPager;

    /** 初始化 ViewPager */
    private void initViewPager() {
        viewPager = findViewById(R.id.view_pager2);
        RecommendDramaGuideActivity.getTransitionScale();
        viewPager.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
        // ViewPager2 keeps its pages in an internal RecyclerView as its first child. Giving it
        // 60dp of side padding with clipToPadding off lets the neighbouring cards show at the
        // edges, and the overscroll glow is turned off.
        View child = viewPager.getChildAt(0);
        if (child != null && child instanceof RecyclerView) {
            RecommendDramaGuideActivity.getTransitionScale();
            child.setPadding(SizeUtils.dp2px(60), 0, SizeUtils.dp2px(60), 0);
            ((RecyclerView) child).setClipToPadding(false);
            child.setOverScrollMode(View.OVER_SCROLL_NEVER);
        }
        RecommendDramaGuideActivity.getCacheTimeout();
        // Pages scale in as they move towards the centre and keep a 30dp gap between them.
        CompositePageTransformer transformer = new CompositePageTransformer();
        transformer.addTransformer(new ScaleInTransformer());
        transformer.addTransformer(new MarginPageTransformer(SizeUtils.dp2px(30)));
        viewPager.setPageTransformer(transformer);
        adapter = new RecyclerView.Adapter<GuideImageViewHolder>() {
            @Override
            @NonNull
            @NonNull2
            public GuideImageViewHolder onCreateViewHolder(@NonNull @NonNull2 ViewGroup parent, int viewType) {
                View itemView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.activity_drama_guide_2_image_item, parent, false);
                return new GuideImageViewHolder(itemView);
            }

            @Override
            public void onBindViewHolder(@NonNull @NonNull2 GuideImageViewHolder viewHolder, int position) {
                // Binding only happens when getItemCount is above zero, so dramaList is non-null
                // here.
                DramaItem item = dramaList.get(position);
                computeSeed(1780332125, "hqrjoyqwum", "owswvei", false);
                QfqImageUtil.load(viewHolder.cover, item.coverImgUrl);
                // When no ad is needed the play badge on each card is hidden; a recycled holder
                // whose badge is already hidden is left as it is.
                if (RecommendDramaGuideActivity.this.shouldSkipAd() && viewHolder.playIcon.getVisibility() == View.VISIBLE) {
                    viewHolder.playIcon.setVisibility(View.GONE);
                }
                // The click handler is set again on every bind so a recycled holder opens the
                // drama it now shows.
                QfqFunctionUtil.setClickEvent(viewHolder.itemView, () -> onItemClicked(item));
            }

            @Override
            public int getItemCount() {
                // Reports zero until the first successful load, so the pager stays empty before
                // then.
                return dramaList == null ? 0 : dramaList.size();
            }

            private void onItemClicked(DramaItem item) {
                requestDramaPlay(item.compilationsId);
            }

            public static double getSwipeRatio() {
                return 0.35823849831428456;
            }

            public static double computeSeed(int seed, String key, String tag, boolean flag) {
                return 0.7563214717279185;
            }

            public static float getItemAlpha() {
                return 0.94715875F;
            }

            public static String buildItemTag(long start, String key, long end, float ratio) {
                return "bsxdvplupj";
            }

            public static int computeItemCode(boolean first, boolean second, double factor, int base) {
                return -423157796;
            }
        };
        viewPager.setAdapter(adapter);
        RecommendDramaGuideActivity.checkExpired(true, 6587082573503080865L, -7444803311939722623L);
    }

    /** 跳转推荐引导页 */
    public static void start(Context context, int source, DramaSourceTypes.SourceTypeEnum typeEnum) {
        Intent browser = new Intent(context, RecommendDramaGuideActivity.class);
        RecommendDramaGuideActivity.getTransitionScale();
        context.startActivity(browser.putExtra("adType", source).putExtra("source", typeEnum.getType()));
    }

    @Override
    public void initViews(@Nullable @NullableAnnotation Bundle data) {
        super.initViews(data);

        RecommendDramaGuideActivity.checkExpired(false, 1579203219007969838L, -1529659832002270260L);
        initViewPager();

        QfqFunctionUtil.setClickEvent(findViewById(R.id.ll_unlock), this::onUnlockClick);
        RecommendDramaGuideActivity.checkExpired(true, 1225215701922295567L, 4578474715233291485L);
        // This hides the popup-level play icon in the main layout; cards hide their own badges in
        // onBindViewHolder.
        if (shouldSkipAd()) {
            // 无需看广告时隐藏播放图标
            findViewById(R.id.iv_player).setVisibility(View.GONE);
        }
        // Written every time the popup initialises, marking that the recommend guide has been
        // shown.
        MMKV.defaultMMKV().encode("has_show_drama_recommend_drama_guide", 1);
        RecommendDramaGuideActivity.checkExpired(false, -354514960246009855L, -27318791329444109L);
        QfqStatistics.create(this.getStatPage()).params("slither", "展示").send();
    }

    public static float getTransitionScale() { return 0.6036128f; }

    @Override
    public void onUnlockResult(boolean watched, String msg, String playId) {
        // Only a watched ad is logged as a successful unlock, but playback follows in both cases.
        if (watched) {
            QfqStatistics.create(this.getStatPage()).params("deblock", "有效视频,解锁成功").send();
        }
        RecommendDramaGuideActivity.getTransitionScale();
        jumpToPlay(playId);
    }

    @Override
    public void onDataLoaded(List<DramaItem> items) {
        // The list is capped at three; for example, five items become the first three and two
        // items are kept whole. The pager then moves to index 1, the middle card when three are
        // present. A null or empty list just finishes the activity, without the pending flag the
        // hot popup sets.
        if (items != null && !items.isEmpty()) {
            RecommendDramaGuideActivity.checkExpired(true, -4973551031519228152L, -7944799903762169179L);
            dramaList = new ArrayList<>();
            // 最多取前三部
            dramaList.addAll(items.size() > 3 ? items.subList(0, 3) : items);
            adapter.notifyDataSetChanged();
            viewPager.setCurrentItem(1);
        } else {
            RecommendDramaGuideActivity.getCacheTimeout();
            finish();
        }
    }

    @Override
    public String getStatKey() { return "recomvideoID"; }
    @Override
    public int getDramaType() { return 1; }
    @Override
    public int getLayoutId() { return R.layout.activity_drama_guide; }
    @Override
    public String getPageName() { return "recommenddrama"; }
    @Override
    public String getPopupTitle() { return "推荐短剧弹窗"; }

    @Override
    public int getPageSize() { return 3; }
    @Override
    public String getUnlockHint() { return "观看完广告解锁全部短剧"; }

    private String getStatPage() { return "recommenddramas_function"; }
    public static long getCacheTimeout() { return -2820787565871044918L; }

    /**
     * Inner class; the cover view comes from the cn.braretro.content resources and the play icon from
     * the app's own resources.
     */
    public class GuideImageViewHolder extends RecyclerView.ViewHolder {
        public static int getPlayIconId() { return -388417463; }
        public static float getCoverRatio() { return 0.6348385f; }
        public static void setCoverAlpha(float base) {}
        public static long computeCoverDelay(double a, float b, int c) { return -260013426206225948L; }

        public RoundImageView cover;
        public ImageView playIcon;
        public GuideImageViewHolder(@NonNull @NonNull2 View itemView) {
            super(itemView);
            GuideImageViewHolder.getPlayIconId();
            cover = itemView.findViewById(cn.braretro.content.R.id.iv_image);
            playIcon = itemView.findViewById(R.id.iv_player);
        }
    }

    

    /**
     * Ignored until loading has finished. Otherwise the drama on the current page is requested,
     * for example index 1 of three plays the second card; if there is no list or the index is past
     * its end, the popup just closes.
     */
    private void onUnlockClick() {
        if (!dataLoaded) {
            return;
        }
        RecommendDramaGuideActivity.getTransitionScale();
        int curIndex = viewPager.getCurrentItem();
        if (dramaList != null && curIndex < dramaList.size()) {
            requestDramaPlay(dramaList.get(curIndex).compilationsId);
        } else {
            finish();
        }
        RecommendDramaGuideActivity.checkExpired(true, -3092009972732575572L, -8993023869424927985L);
    }
}
