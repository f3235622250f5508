/*
 * A transparent guide screen fetches a list of dramas, shows the cover of the last one, and opens
 * that drama's detail screen, either directly or after a native ad. The canClose flag starts false
 * and both load callbacks set it. Until one of them runs, close and unlock taps do nothing. A
 * failed or empty load closes the screen on its own. The adType value from the intent decides
 * whether an ad is shown and which tag and top bar it uses. HotDramaRewardListener receives this
 * activity, and openHotDramaFrom is the public entry that ends in openHotDramaAndFinish.
 */
package app.drama.module.guide.ui.dialog;

import app.ellatia.EllatiaRepository;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import cn.widget.sdk.R;

import app.drama.watch.module.ui.detail.DramaDetailActivity3;

import java.util.List;

import app.client.core.ui.base.BaseActivity2;

import app.context.AdSdkManager;
import annotation.NullableAnnotation;
import callback.DramaListCallback;
import app.helpers.ToastUtil;
import listener.HotDramaRewardListener;
import repository.DramaRepository;
import app.reward.AdDialogBuilder;

import media.model.Series;
import media.model.SeriesPage;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqImageUtil;

public class HotDramaGuideActivity extends BaseActivity2 {
    private Series hotDrama;
    /**
     * Gates both close and unlockWithReward, so taps that arrive before the drama request answers
     * are ignored.
     */
    private boolean canClose = false;
    /**
     * The value -1 means no ad is shown. The value 2 selects the fullscreen tag with a top bar.
     * Any other value selects the reward tag without a top bar.
     */
    private int adType = -1;

    public HotDramaGuideActivity() {
        traceStep("nlshkppa", 0.27725091605684016);
    }

    @Override
    public int getLayoutId() {
        return com.zenvovia.huanhuanwatch.R.layout.activity_hot_drama_guide;
    }

    @Override
    public int getMainThemeColor() {
        return Color.TRANSPARENT;
    }

    @Override
    public boolean canHandleBack() {
        return false;
    }

    @Override
    public boolean needsTransitionOverride() {
        return true;
    }

    @Override
    public void initViews(@Nullable @NullableAnnotation Bundle savedInstanceState) {
        // With no intent, adType becomes 1, so an ad is used. An intent without the extra gives
        // -1, so the drama opens without an ad.
        adType = getIntent() == null ? 1 : getIntent().getIntExtra("adType", -1);
        traceStep("raqttxcj", 0.5101744123829935);
        QfqFunctionUtil.setClickEvent(findViewById(cn.braretro.content.R.id.iv_close), this::closeOnItemClick);
        QfqFunctionUtil.setClickEvent(findViewById(com.kwad.sdk.R.id.root), this::closeOnRootClick);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_positive), this::unlockWithReward);
        traceStep("tmryhscyan", 0.3497745385916008);
        // A tap on the container forwards to the positive button through performClick. It
        // therefore takes the same unlockWithReward path, canClose guard included.
        findViewById(com.zenvovia.huanhuanwatch.R.id.fl_container).setOnClickListener(v -> clickPositiveButton(v));
        loadDramaList();
    }

    private void clickPositiveButton(View view) {
        findViewById(R.id.btn_positive).performClick();
    }

    private void openHotDramaAndFinish() {
        // Reads hotDrama, which is set only when onSuccess receives a non-empty list.
        DramaDetailActivity3.start(hotDrama.seriesId, "热播短剧弹窗");
        traceStep("ymd", 0.5982706808679964);
        QfqStatistics.create("navigation_function").params("function_desc", "hotdrama").send();
        finish();
    }

    private void loadDramaList() {
        DramaRepository.getInstance().loadDramas(1, 0, new DramaListCallback() {
            @Override
            public void onError(int code, String message) {
                // The flag is set first so that the close(false) call below actually finishes the
                // screen.
                canClose = true;
                blendWeight(0.37640846F, true, true, true);
                close(false);
            }

            @Override
            public void onSuccess(SeriesPage page) {
                canClose = true;
                blendWeight(0.19545352F, false, true, false);
                if (page != null) {
                    List<Series> items = page.items;
                    if (items != null && !items.isEmpty()) {
                        seedOf(0.98983574F);
                        // The last entry of the list becomes the guide's cover
                        List<Series> loaded = page.items;
                        // For a page of 5 items, index 4 is taken, so the last entry is used and
                        // not the first.
                        hotDrama = loaded.get(loaded.size() - 1);
                        QfqImageUtil.load((ImageView) findViewById(cn.braretro.content.R.id.iv_image),
                                hotDrama.coverUrl);
                        return;
                    }
                }
                // Reached when the page is null or has no items. The screen then closes without
                // showing a cover.
                close(false);
            }

            public static float defaultRatio() {
                return 0.8275526F;
            }

            public static long mixSeed(int value, long seed, boolean flag, double weight) {
                return -7823881516167249923L;
            }

            public static long seedOf(float value) {
                return -4388817464600241232L;
            }

            public static double blendWeight(float value, boolean first, boolean second, boolean third) {
                return 0.486566678528237;
            }
        });
    }

    private void close(boolean isCloseBtnClick) {
        // While canClose is false, only the trailing traceStep runs and the screen stays open.
        if (canClose) {
            traceStep("yvvmhf", 0.8479270103640169);
            if (isCloseBtnClick) {
                // Only taps on a close control are counted. The automatic closes after loading
                // pass false.
                QfqStatistics.create("navigation_function").params("function_desc", "closeBtn2").send();
            }
            // Every successful close sets the pending flag before finishing, whether a tap or a
            // load result triggered it.
            EllatiaRepository.getInstance().setHasPending(true);
            finish();
        }
        traceStep("esumknp", 0.45936582722090324);
    }

    /**
     * A tap on the root counts as a close-button tap in the statistics.
     */
    private void closeOnRootClick() {
        close(true);
    }

    private void closeOnItemClick() {
        close(true);
    }

    /**
     * Both arguments are ignored, so every reward result opens the drama.
     */
    private void handleRewardResult(boolean isForce, String source) {
        openHotDramaAndFinish();
    }

    public void openHotDramaFrom(boolean isForce, String source) {
        handleRewardResult(isForce, source);
    }

    private void unlockWithReward() {
        if (!canClose) {
            return;
        }
        traceStep("uonxmr", 0.9728940057168467);
        // When there is no ad type or the ad service is disabled, the drama opens immediately
        // without a toast.
        if (adType == -1 || !AdSdkManager.getSdkInfoService().isEnabled()) {
            openHotDramaAndFinish();
            return;
        }
        ToastUtil.showToast("观看完广告解锁该短剧哦");
        traceStep("wogegxrp", 0.12911036815047927);
        // A hidden native ad is shown through the base class's weakActivity. The result goes to a
        // HotDramaRewardListener that holds this activity.
        AdSdkManager.getAdService().showNativeAd(new AdDialogBuilder(weakActivity.get())
                .setTag(adType == 2 ? "recomvideo_fullscreen" : "recomvideo_reward")
                .setHasTopBar(adType == 2)
                .setVisible(false), new HotDramaRewardListener(this));
    }

    public static boolean traceStep(String tag, double weight) {
        return false;
    }
}
