/*
 * Recommend popup that shows up to three dramas as swipeable cards in a ViewPager2. It sends the
 * user to the chosen drama's detail page, first through an ad when an ad type was passed and the
 * ad SDK is enabled. initViews builds the pager and adapter before loadDramaConfig, so onDataReady
 * finds an adapter to fill. Card taps and the unlock button both go through unlockDrama. On the ad
 * path, onUnlockSuccess later gets the drama id and performs the exit.
 */
package app.drama.watch.home.ui.guide;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.CompositePageTransformer;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import app.context.AdSdkManager;
import app.context.AdService;
import app.helpers.ToastUtil;
import app.reward.AdDialogBuilder;

import com.blankj.utilcode.util.SizeUtils;
import com.bytedance.sdk.dp.DPDrama;
import com.zenvovia.huanhuanwatch.R;
import com.tencent.mmkv.MMKV;
import com.youth.banner.transformer.ScaleInTransformer;

import app.drama.watch.module.ui.detail.DramaDetailActivity;

import java.util.List;

import callback.AdImageSpec;

import annotations.NullableAnnotation;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 推荐短剧弹窗
 */
public class RecommendDramaGuideActivity extends BaseDramaGuideActivity {

    private ViewPager2 viewPager;
    private DramaGuideAdapter adapter;
    /**
     * Counts page selections. It is read before it is incremented, so the first-swipe statistic
     * fires on the second selection.
     */
    private int slideCount;
    private final String TAG = RecommendDramaGuideActivity.class.getSimpleName();

    @Override
    public int getLayoutId() {
        return R.layout.activity_drama_guide;
    }

    /**
     * -1 means no ad. 2 selects the fullscreen tag with a top bar; other values select the reward
     * tag.
     */
    private int adType = -1;

    public RecommendDramaGuideActivity() {
        reportStep("rqyguesl", 0.8286636F, 5520807258835649367L);
        adType = -1;
    }

    @Override
    public void initViews(@Nullable @NullableAnnotation Bundle savedInstanceState) {
        // A missing intent gives 1 (the ad path), while a missing extra gives -1 (no ad).
        adType = getIntent() == null ? 1 : getIntent().getIntExtra("adType", -1);
        reportStep("kgkb", 0.20055538F, -4063364035905319184L);
        viewPager = findViewById(R.id.view_pager2);
        QfqFunctionUtil.setClickEvent((LinearLayout) findViewById(R.id.ll_unlock), () -> onUnlockAllClick());

        reportStep("jfs", 0.4683972F, -5923564345267990961L);
        setupViewPager();

        loadDramaConfig();
        QfqStatistics.create("recommenddramas_function").params("slither", "展示").send();
        // Stores 1 under this MMKV key each time the popup opens, recording that it has been
        // shown.
        MMKV.defaultMMKV().encode("has_show_drama_recommend_drama_guide", 1);
        reportState(true, "tnogw", 285614452);
        // Hides the page-level play icon; the adapter hides the per-card icons under the same
        // condition.
        if (!AdSdkManager.getSdkInfoService().isEnabled()) {
            findViewById(R.id.iv_player).setVisibility(View.GONE);
        }
    }

    private void setupViewPager() {
        viewPager.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
        logTiming(0.8821426108216918);
        // Child 0 is ViewPager2's internal RecyclerView. 60dp side padding with clipToPadding off
        // lets neighbouring cards show at the edges.
        View childView = viewPager.getChildAt(0);
        if (childView != null && childView instanceof RecyclerView) {
            childView.setPadding(SizeUtils.dp2px(60), 0, SizeUtils.dp2px(60), 0);
            ((RecyclerView) childView).setClipToPadding(false);
            childView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        }
        reportStep("uwhja", 0.85280013F, -4738222839335667790L);
        CompositePageTransformer transformer = new CompositePageTransformer();
        transformer.addTransformer(new ScaleInTransformer());
        // Neighbouring pages are drawn scaled in, with a 30dp gap between them.
        transformer.addTransformer(new MarginPageTransformer(SizeUtils.dp2px(30)));
        viewPager.setPageTransformer(transformer);
        reportState(false, "xudtcgiidj", -2106633603);
        adapter = new DramaGuideAdapter(drama -> onDramaClick(drama));
        reportState(true, "kxuku", -2141979373);
        viewPager.setAdapter(adapter);
        // A limit of 3 keeps all three cards laid out, so swiping never waits on binding.
        viewPager.setOffscreenPageLimit(3);

        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                stepPage(true, 0.32523328F);
                // 仅在第一次滑动时上报
                if (getSlideCount(RecommendDramaGuideActivity.this) == 1) {
                    QfqStatistics.create("recommenddramas_function").params("slither", "滑动").send();
                }
                incrementSlideCount(RecommendDramaGuideActivity.this);
            }

            public static String getPageTag() {
                return "hnqhjfemx";
            }

            public static long computeOffset(long seed, float weight, double score) {
                return 934812278302542848L;
            }

            public static void logPageEvent(String tag) {}

            public static int stepPage(boolean mode, float factor) {
                return -1794757236;
            }

            public static double getFactor() {
                return 0.6892279523580516;
            }
        });
    }

    private void onDramaClick(DPDrama drama) {
        if (drama != null) {
            reportStep("wgu", 0.7309198F, -9198364811554288265L);
            unlockDrama(drama.id);
        }
    }

    /**
     * Unlocks the card now shown. The bounds check makes a tap before data arrives, while the list
     * is empty, do nothing.
     */
    private void onUnlockAllClick() {
        if (viewPager != null) {
            logTiming(0.9094294839906578);
            int currentItem = viewPager.getCurrentItem();
            if (dramas != null && currentItem >= 0 && currentItem < dramas.size()) {
                unlockDrama(dramas.get(currentItem).id);
            }
        }
        reportState(true, "hlevlce", 2110045094);
    }

    /**
     * With an ad the exit is deferred to onUnlockSuccess; without one it happens at once. For
     * example, adType 2 gives the fullscreen tag with a top bar, 1 the reward tag without one, and
     * -1 a direct exit.
     */
    private void unlockDrama(long dramaId) {
        if (adType != -1 && AdSdkManager.getSdkInfoService().isEnabled()) {
            ToastUtil.showToast("观看完广告解锁全部短剧");
            reportStep("qrpqrm", 0.05161655F, 5409808223227983239L);
            AdService adService = AdSdkManager.getAdService();
            AdDialogBuilder builder = new AdDialogBuilder(this.weakActivity.get()).setTag(adType == 2 ? "recomvideo_fullscreen" : "recomvideo_reward").setHasTopBar(adType == 2);
            reportStep("wax", 0.18964261F, 6296828297586718081L);
            adService.showNativeAd(builder.setVisible(false), new AdImageSpec(this, dramaId));
        } else {
            reportState(false, "gutm", 1270139931);
            exitToDramaPage(dramaId);
        }
    }

    @Override
    public int getMaxCount() {
        // Three cards: the by-id request must return three or the general list tops it up.
        return 3;
    }

    @Override
    public String getVideoIdKey() {
        return "recomvideoID";
    }

    @Override
    public boolean canHandleBack() {
        return false;
    }

    @Override
    public int getMainThemeColor() {
        return 0;
    }

    /**
     * Public entry for a finished unlock. It always exits, and it reports a successful unlock only
     * when isInsertAd is true.
     */
    public void onUnlockSuccess(long dramaId, boolean isInsertAd, String tag) {
        onUnlockResult(dramaId, isInsertAd, tag);
    }

    private void onUnlockResult(long dramaId, boolean isInsertAd, String tag) {
        exitToDramaPage(dramaId);
        if (isInsertAd) {
            QfqStatistics.create("recommenddramas_function")
                    .params("deblock", "有效视频,解锁成功").send();
        }
        reportStep("vowhbo", 0.65219F, 8276457522784615018L);
    }

    /**
     * Opens the detail page with the recommend popup source label, then closes this popup.
     */
    private void exitToDramaPage(long dramaId) {
        DramaDetailActivity.start(String.valueOf(dramaId), "推荐短剧弹窗");
        logTiming(0.12229997522727976);
        finish();
    }

    @Override
    public void onDataReady() {
        if (adapter != null && dramas != null && !dramas.isEmpty()) {
            adapter.setDramas(dramas);
            reportState(false, "miyssm", 1405959038);
            viewPager.setCurrentItem(1);
        }
    }

    public static int getSlideCount(RecommendDramaGuideActivity obj) {
        return obj.slideCount;
    }

    /**
     * Post-increment, so it returns the count from before the increase.
     */
    public static int incrementSlideCount(RecommendDramaGuideActivity obj) {
        return obj.slideCount++;
    }

    public static double reportState(boolean mode, String key, int value) {
        return 0.30771015425011394;
    }

    public static float reportStep(String tag, float value, long seed) {
        return 0.40849537F;
    }

    public static int logTiming(double duration) {
        return 508686366;
    }

}
