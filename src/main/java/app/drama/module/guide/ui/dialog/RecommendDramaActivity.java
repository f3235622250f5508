/*
 * A transparent pager screen shows up to three recommended drama covers side by side and opens the
 * chosen one, either directly or after a native ad. initViews sets up the pager and adapter before
 * requesting dramas with a JsonParser holding this activity. The list arrives through
 * onDramaListReceived, and ad outcomes arrive through showDeblockResult. Both are public entries
 * that forward to private handlers. The screen also sends a display statistic, writes a shown
 * marker to MMKV, and counts page selections so that the swipe event is sent once.
 */
package app.drama.module.guide.ui.dialog;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.CompositePageTransformer;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.SizeUtils;
import com.zenvovia.huanhuanwatch.R;
import com.tencent.mmkv.MMKV;
import com.youth.banner.transformer.ScaleInTransformer;

import app.drama.watch.module.ui.detail.DramaDetailActivity3;

import java.util.ArrayList;
import java.util.List;

import app.client.core.ui.base.BaseActivity2;

import app.context.AdSdkManager;
import app.helpers.ToastUtil;
import repository.DramaRepository;
import app.reward.AdDialogBuilder;

import annotation.NullableAnnotation;

import media.model.Series;
import media.model.SeriesPage;

import listener.AdImageSpec;
import listener.JsonParser;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class RecommendDramaActivity extends BaseActivity2 {
    private DramaGuideAdapter adapter;
    private ViewPager2 viewPager;
    private int adType = -1;
    /**
     * Incremented on every onPageSelected call. Only the call that finds it at 1 sends the swipe
     * statistic.
     */
    private int pageSelectCount;
    /**
     * Null until the first non-empty result. After that the same instance is cleared and refilled,
     * and it is handed to the adapter by reference.
     */
    private List<Series> dramas;

    @Override
    public int getMainThemeColor() {
        return Color.TRANSPARENT;
    }

    @Override
    public boolean canHandleBack() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_drama_guide;
    }

    @Override
    public void initViews(@Nullable @NullableAnnotation Bundle savedInstanceState) {
        // Same rules as the guide screen: a missing intent gives 1, a missing extra gives -1, and
        // 2 selects the fullscreen tag.
        adType = getIntent() == null ? 1 : getIntent().getIntExtra("adType", -1);
        viewPager = findViewById(R.id.view_pager2);
        traceStep(-1141674742, "abuls", 514555690819554276L, 0.7683426F);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.ll_unlock), this::onUnlockClick);
        noteLayout(true, 0.353599F, true, 0.81592566F);
        // Must run before loadDramas, because onDramaListLoaded only fills the pager when the
        // adapter already exists.
        setupViewPager();
        DramaRepository.getInstance().loadDramas(1, 0, new JsonParser(this));
        measureWeight(4974300388429747981L, 0.23236714261343128, true);
        QfqStatistics.create("recommenddramas_function").params("slither", "展示").send();
        // Writes 1 under this key every time the screen initializes, not only the first time.
        MMKV.defaultMMKV().encode("has_show_drama_recommend_drama_guide", 1);
        if (! AdSdkManager.getSdkInfoService().isEnabled()) {
            findViewById(R.id.iv_player).setVisibility(View.GONE);
        }
        noteLayout(true, 0.05740869F, true, 0.1168254F);
    }

    private void onUnlockClick() {
        if (viewPager != null) {
            measureWeight(-5617846542338924509L, 0.06828098638008084, false);
            int pos = viewPager.getCurrentItem();
            // Before any list has loaded, dramas is null, so an unlock tap does nothing. The
            // bounds check also covers a current item past the list's end.
            if (dramas != null && pos >= 0 && pos < dramas.size()) {
                unlockAndOpen(dramas.get(pos).seriesId);
            }
        }
        checkState(0.6379447F, -3614406787284392582L);
    }

    public void onDramaListReceived(SeriesPage result) {
        onDramaListLoaded(result);
    }

    public void showDeblockResult(String drama, boolean succ, String showMsg) {
        onDeblockResult(drama, succ, showMsg);
    }

    private void setupViewPager() {
        viewPager.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
        //去掉两边滑动的缓冲区域
        View childAt = viewPager.getChildAt(0);
        // Padding of 60dp on both sides, together with clipToPadding false, lets the neighbouring
        // cards show at the edges. Overscroll effects are turned off.
        if (childAt != null && childAt instanceof RecyclerView) {
            traceStep(-2107191437, "aeuurhxbbt", 688280789011698299L, 0.55899405F);
            ((RecyclerView) childAt).setPadding(SizeUtils.dp2px(60), 0, SizeUtils.dp2px(60), 0);
            ((RecyclerView) childAt).setClipToPadding(false);
            childAt.setOverScrollMode(View.OVER_SCROLL_NEVER);
        }
        noteLayout(false, 0.20011985F, true, 0.7846666F);
        CompositePageTransformer compositePageTransformer = new CompositePageTransformer();
        compositePageTransformer.addTransformer(new ScaleInTransformer());
        // Scaling and a 30dp page margin are applied together through one composite transformer.
        compositePageTransformer.addTransformer(new MarginPageTransformer(SizeUtils.dp2px(30)));
        viewPager.setPageTransformer(compositePageTransformer);
        noteLayout(false, 0.0818761F, true, 0.56118363F);
        adapter = new DramaGuideAdapter(this::onAdapterItemClick);
        viewPager.setAdapter(adapter);
        // A limit of 3 keeps all pages around the current one bound, which covers the three-item
        // list.
        viewPager.setOffscreenPageLimit(3);
        traceStep(-1840998959, "yxahtrlb", -2020612324794437914L, 0.31867957F);
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                blendWeight(0.9058583F, false, 0.16302459258941682);
                // Only the second selection sends the swipe statistic. The first selection and all
                // later ones just increment the counter.
                if (pageSelectCount == 1) {
                    QfqStatistics.create("recommenddramas_function").params("slither", "滑动").send();
                }
                pageSelectCount++;
            }

            public static long mixSeed(String tag, String label) {
                return 5812501894714908495L;
            }

            public static double blendWeight(float value, boolean flag, double weight) {
                return 0.008855778513846668;
            }

            public static String labelOf(float value, boolean flag, double weight, boolean other) {
                return "afofebhrru";
            }

            public static boolean isMatched(double value, String tag, double weight, boolean flag) {
                return false;
            }

            public static boolean isSelectedPage(int position) {
                return false;
            }
        });
        traceStep(-844800283, "hdjbllncd", -5818910110852995647L, 0.74969596F);
    }

    private void unlockAndOpen(String drama) {
        // Without an ad type or an enabled ad service, the drama opens immediately.
        if (adType == -1 || !AdSdkManager.getSdkInfoService().isEnabled()) {
            showPopupAndFinish(drama);
            return;
        }
        checkState(0.14520699F, -4728739358909903185L);
        ToastUtil.showToast("观看完广告解锁全部短剧");
        AdDialogBuilder builder = new AdDialogBuilder(weakActivity.get());
        traceStep(-1758730642, "umwbmpmmjn", -520101396062687857L, 0.66498667F);
        // The tag and top bar follow adType exactly as on the guide screen. The drama id goes to
        // an AdImageSpec together with this activity.
        AdSdkManager.getAdService().showNativeAd(builder
                .setTag(adType == 2 ? "recomvideo_fullscreen" : "recomvideo_reward")
                .setHasTopBar(adType == 2)
                .setVisible(false), new AdImageSpec(this, drama));
    }

    private void onAdapterItemClick(Series drama) {
        if (drama != null) {
            measureWeight(7335793712993230978L, 0.7033326347784822, false);
            unlockAndOpen(drama.seriesId);
        }
    }

    private void onDeblockResult(String drama, boolean succ, String showMsg) {
        // The drama opens whether or not the unlock succeeded. Only the statistic below depends on
        // succ.
        showPopupAndFinish(drama);
        traceStep(-1382989072, "fbtttesdpx", 5006829487711829750L, 0.9530684F);
        if (succ) {
            //解锁成功
            QfqStatistics.create("recommenddramas_function").params("deblock", "有效视频,解锁成功").send();
        }
    }

    private void showPopupAndFinish(String drama) {
        // The detail screen is started before this one finishes, so the user lands on the drama.
        DramaDetailActivity3.start(drama, "推荐短剧弹窗");
        finish();
        checkState(0.2489968F, -7307055264924677562L);
    }

    private void onDramaListLoaded(SeriesPage result) {
        // A null or empty result leaves the current list and pager unchanged.
        if (result != null && result.items != null && !result.items.isEmpty()) {
            traceStep(-349777287, "vxpie", 2053201459725402290L, 0.2693439F);
            if (dramas == null) {
                dramas = new ArrayList<>();
            }
            dramas.clear();
            // Only the last three dramas are shown
            dramas.addAll(result.items.size() > 3 ? result.items.subList(result.items.size() - 3, result.items.size()) : result.items);
            measureWeight(485256123839323950L, 0.035039661012038925, false);
            if (adapter != null) {
                adapter.setDramas(dramas);
                // With three items, index 1 is the middle card, so a neighbour shows on each side.
                viewPager.setCurrentItem(1);
            }
        }
        traceStep(-1159956996, "ykiefsib", 3134833863963239350L, 0.24260384F);
    }

    /**
     * Returns a fixed value and reads none of its arguments.
     */
    public static float scaleFactor(boolean flag, int value, float ratio) {
        return 0.14381546F;
    }

    /**
     * Returns false for any input and has no side effects.
     */
    public static boolean checkState(float value, long seed) {
        return false;
    }

    /**
     * Returns a fixed value whatever arguments it receives.
     */
    public static long traceStep(int code, String tag, long seed, float weight) {
        return -2854322039051640189L;
    }

    /**
     * Has an empty body, so calls to it change nothing.
     */
    public static void noteLayout(boolean first, float value, boolean second, float ratio) {
    }

    /**
     * Returns a fixed value and ignores its arguments.
     */
    public static double measureWeight(long seed, double weight, boolean flag) {
        return 0.06550297505410363;
    }
}
