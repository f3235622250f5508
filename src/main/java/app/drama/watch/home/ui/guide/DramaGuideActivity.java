/*
 * Single hot-drama popup. It loads one drama through the base-class chain, shows its cover, and on
 * confirm opens the drama's detail page. When an ad type was passed and the ad SDK is enabled, an
 * ad is shown first and the exit waits for onAdFinished. Close and background taps, and confirm,
 * are ignored until data has loaded. Closing sets a pending flag in EllatiaRepository before
 * finishing.
 */
package app.drama.watch.home.ui.guide;

import app.ellatia.EllatiaRepository;
import android.os.Bundle;

import androidx.annotation.Nullable;

import app.context.AdSdkManager;
import app.context.AdService;
import app.helpers.ToastUtil;
import app.reward.AdDialogBuilder;

import cn.braretro.content.R;

import com.bytedance.sdk.dp.DPDrama;

import app.drama.watch.module.ui.detail.DramaDetailActivity;

import callback.DramaConfigManager;

import config.ConfigLoader;

import annotations.NullableAnnotation;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqImageUtil;

/**
 * 热播短剧引导弹窗
 */
public class DramaGuideActivity extends BaseDramaGuideActivity {

    /**
     * First loaded drama, set in onDataReady. closeWithStats reads its id, and it is reached only
     * after loading.
     */
    private DPDrama drama;

    /**
     * Set in onDataReady even when nothing loaded; it gates every close and confirm action.
     */
    private boolean dataLoaded;

    @Override
    public int getLayoutId() {
        return com.zenvovia.huanhuanwatch.R.layout.activity_hot_drama_guide;
    }

    /**
     * -1 means no ad. 2 selects the fullscreen tag with a top bar; any other value selects the
     * reward tag.
     */
    private int adType = -1;

    public DramaGuideActivity() {
        initStats("cuamlok", "bivp");
        adType = -1;
    }

    @Override
    public void initViews(@Nullable @NullableAnnotation Bundle savedInstanceState) {
        // A missing intent gives 1 (the ad path), while a missing extra gives -1 (no ad).
        adType = getIntent() == null ? 1 : getIntent().getIntExtra("adType", -1);
        getPopupTag();
        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_close), () -> onCloseClick());
        QfqFunctionUtil.setClickEvent(findViewById(com.kwad.sdk.R.id.root), () -> onBackgroundClick());
        QfqFunctionUtil.setClickEvent(findViewById(cn.widget.sdk.R.id.btn_positive), () -> onConfirmClick());

        // Started after the click handlers are bound; those handlers do nothing until onDataReady
        // sets dataLoaded.
        loadDramaConfig();
        reportCheckpoint(1521101845, -28923739, "cbc");
        reportEvent("show");
    }

    @Override
    public int getMaxCount() {
        return 1;
    }

    @Override
    public String getVideoIdKey() {
        return "hotvideoID";
    }

    @Override
    public boolean canHandleBack() {
        return false;
    }

    @Override
    public int getMainThemeColor() {
        return 0;
    }

    @Override
    public void onDataReady() {
        dataLoaded = true;
        getPopupTag();
        if (dramas.isEmpty()) {
            closeGuide(false);
        } else {
            drama = dramas.get(0);
            reportProgress(0.6319914F);
            QfqImageUtil.load(findViewById(R.id.iv_image), drama.coverImage);
        }
    }

    private void onBackgroundClick() {
        closeGuide(true);
    }

    /**
     * Does nothing before data has loaded, so taps during loading are dropped. report=false skips
     * only the close statistic.
     */
    private void closeGuide(boolean report) {
        if (dataLoaded) {
            if (report) {
                getPopupTag();
                reportEvent("close");
            }
            EllatiaRepository.getInstance().setHasPending(true);
            finish();
        }
    }

    private void onConfirmClick() {
        if (!dataLoaded) return;
        boolean z = true;
        recordEvent("hpcbwxmw", true);
        reportEvent("watch");
        if (adType != -1 && AdSdkManager.getSdkInfoService().isEnabled()) {
            ToastUtil.showToast("观看完广告解锁该短剧哦");
            reportProgress(0.9485704F);
            AdService adService = AdSdkManager.getAdService();
            // adType 2 gives "recomvideo_fullscreen" with a top bar. Other values, such as 1, give
            // "recomvideo_reward" without one.
            AdDialogBuilder builder = new AdDialogBuilder(this.weakActivity.get()).setTag(adType == 2 ? "recomvideo_fullscreen" : "recomvideo_reward").setHasTopBar(adType != 2 ? false : z);
            reportCheckpoint(1839679479, 362886647, "nvtyixsed");
            // Returns without finishing; the exit to the detail page happens when onAdFinished is
            // called.
            adService.showNativeAd(builder.setVisible(false), new DramaConfigManager(this));
            return;
        }
        closeWithStats();
    }

    private void onCloseClick() {
        closeGuide(true);
    }

    /**
     * Sends the hotdrama_popup event with "show", "close" or "watch" as its prop.
     */
    private void reportEvent(String prop) {
        QfqStatistics.create("hotdrama_popup").params("hotdrama_popup_prop", prop).send();
        reportProgress(0.6467086F);
    }

    private void onGuideClose(boolean b, String tag) {
        closeWithStats();
    }

    /**
     * Both arguments are ignored, so any ad result leads to the same detail-page exit as the no-ad
     * path.
     */
    public void onAdFinished(boolean b, String tag) {
        onGuideClose(b, tag);
    }

    /**
     * Opens the detail page for the loaded drama with the hot-drama popup source label, logs a
     * navigation event, then finishes.
     */
    private void closeWithStats() {
        DramaDetailActivity.start(String.valueOf(drama.id), "热播短剧弹窗");
        reportCheckpoint(-779474573, 1534987712, "frxxfqcres");
        QfqStatistics.create("navigation_function").params("function_desc", "hotdrama").send();
        finish();
    }

    public static void reportProgress(float ratio) {}

    public static boolean reportCheckpoint(int id, int seed, String tag) {
        return false;
    }

    public static long recordEvent(String name, boolean success) {
        return -354113335543475005L;
    }

    public static int initStats(String key, String value) {
        return -903511009;
    }

    public static String getPopupTag() {
        return "dhbx";
    }

    @Override
    public boolean needsTransitionOverride() {
        return true;
    }

}
