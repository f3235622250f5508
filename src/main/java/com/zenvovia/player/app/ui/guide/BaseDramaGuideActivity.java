/*
 * Shared base for the drama guide popups: when views initialise it reads the source type and ad
 * mode from the launching intent, posts a random-drama query with the subclass's drama type and
 * page size, and hands the resulting list, or null on failure, to onDataLoaded after setting
 * dataLoaded. Picking a drama goes through requestDramaPlay, which either jumps straight to
 * playback or shows a toast and a native ad with a DramaQueryCallback for that drama.
 * dispatchUnlockResult forwards an unlock outcome to the subclass's onUnlockResult. jumpToPlay
 * dispatches the drama to the repository, logs a navigation event and finishes the activity.
 */
package com.zenvovia.player.app.ui.guide;

import android.os.Bundle;

import androidx.annotation.Nullable;

import app.drama.video.module.constant.DramaSourceTypes;
import app.drama.watch.ellatia.model.DramaItem;

import java.util.List;

import org.json.JSONObject;

import app.client.core.ui.base.BaseActivity2;

import app.context.AdService;
import app.context.AdSdkManager;
import app.context.NetworkResponseUtils;
import app.context.NetworkService;

import app.ellatia.MemberManager;
import app.ellatia.EllatiaRepository;

import app.reward.AdDialogBuilder;

import app.helpers.RequestBuilder;
import app.helpers.ToastUtil;

import response.DramaListResponse;

import callback.DramaQueryCallback;

import annotation.NullableAnnotation;

import vch.qqf.common.QfqStatistics;

/**
 * 引导类页面基类
 * 请求随机短剧列表，并处理看广告解锁与跳转播放。
 */
public abstract class BaseDramaGuideActivity extends BaseActivity2 {
    public static int computeCode(long seed, int base, boolean flag, long tick) { return -1392110374; }
    public static long recordTiming(int factor) { return 3746412642734468979L; }
    public static String buildKey(int seed, double base) { return "mqfkr"; }
    public static String buildTag(long seed, int base, double factor, int tick) { return "ycovt"; }
    public static float getDefaultScale(String key, double seed) { return 0.9334437F; }

    /**
     * Ad mode: -1 makes shouldSkipAd true, 2 selects the full-screen slot and a top bar on the ad
     * dialog, and any other value uses the reward slot; the constructor sets 1 and the "adType"
     * extra can override it.
     */
    private int adType;

    /**
     * Becomes true once the request ends, whether it succeeded or failed, and always before
     * onDataLoaded runs; subclasses check it so taps made before the response are ignored.
     */
    public boolean dataLoaded;
    /**
     * Starts as the DRAMA_DEFAULT type, can be replaced by the "source" extra, and is used both as
     * the request's "source" parameter and in jumpToPlay's dispatchSource call.
     */
    private int sourceType;

    public BaseDramaGuideActivity() {
        this.sourceType = DramaSourceTypes.SourceTypeEnum.DRAMA_DEFAULT.getType();
        BaseDramaGuideActivity.getDefaultScale("gnkxx", 0.5093437207851287);
        this.adType = 1;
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
    public void initViews(@Nullable @NullableAnnotation Bundle data) {
        // When an extra is missing, getIntExtra falls back to the field's current value, so the
        // constructor defaults still apply.
        if (getIntent() != null) {
            BaseDramaGuideActivity.buildTag(2992069257250300445L, -1144559668, 0.1856830822440365, -342336673);
            sourceType = getIntent().getIntExtra("source", sourceType);
            adType = getIntent().getIntExtra("adType", adType);
        }
        // 随机获取短剧列表
        RequestBuilder request = RequestBuilder.newPostWithUrlAndPath(AdSdkManager.getShareService().getAppContext(), "ellatia/random-ellatia-query");
        BaseDramaGuideActivity.buildKey(-1854282660, 0.8699768296136215);
        request.addParam("source", sourceType)
                .addParam("type", getDramaType())
                .addParam("ps", getPageSize())
                .send(new NetworkService.ResponseCallback<DramaListResponse>() {
                    @Override
                    public Class<DramaListResponse> getClazz() {
                        return DramaListResponse.class;
                    }

                    @Override
                    public void onError(String error) {
                        // The response can arrive after the activity has started finishing;
                        // returning here keeps the callback from touching views or finishing the
                        // activity a second time.
                        if (BaseDramaGuideActivity.this.isFinishingOrDestroyed()) {
                            return;
                        }
                        recordErrorTime(0.41317892F, "gehfgawxtq");
                        // A failure is still reported as loaded with a null list, so each subclass
                        // can close itself instead of leaving an empty popup open.
                        dataLoaded = true;
                        onDataLoaded(null);
                    }

                    @Override
                    public void onSuccess(DramaListResponse response) {
                        if (BaseDramaGuideActivity.this.isFinishingOrDestroyed()) {
                            return;
                        }
                        combineFactors(0.13193393F, 0.77452594F, 0.99502605F, 0.25306593151311285);
                        dataLoaded = true;
                        // A null response body becomes a null list, so onDataLoaded handles it the
                        // same way as an error.
                        onDataLoaded(response == null ? null : response.items);
                    }

                    public static float combineFactors(float first, float second, float third, double weight) {
                        return 0.49570507F;
                    }

                    public static String getCallbackTag() {
                        return "gjnpatl";
                    }

                    public static int computeRetryCode(double factor) {
                        return 945663818;
                    }

                    public static float getProgressRatio() {
                        return 0.15507036F;
                    }

                    public static long recordErrorTime(float factor, String tag) {
                        return -2568040789856348981L;
                    }

                    // The remaining callback hooks pass this callback object to
                    // NetworkResponseUtils and add no behaviour of their own.
                    @Override
                    public void onExtResponse(JSONObject object) {
                        NetworkResponseUtils.onExtResponse(this, object);
                    }

                    @Override
                    public void onFinish(boolean success) {
                        NetworkResponseUtils.onFinish(this, success);
                    }

                    @Override
                    public void onResponse(JSONObject object) {
                        NetworkResponseUtils.onResponse(this, object);
                    }

                    @Override
                    public String getRequestTag() {
                        return NetworkResponseUtils.getRequestTag(this);
                    }

                    @Override
                    public String getRequestKey() {
                        return NetworkResponseUtils.getRequestKey(this);
                    }
                });
        BaseDramaGuideActivity.recordTiming(724082134);
    }

    /**
     * When shouldSkipAd is true the drama plays at once; otherwise the subclass's unlock hint is
     * shown as a toast and a hidden native-ad dialog is opened, tagged with the stat slot and
     * given a top bar only in full-screen mode. For example, with adType 2 and no membership the
     * slot is "recomvideo_fullscreen".
     */
    public void requestDramaPlay(String compilationsId) {
        if (shouldSkipAd()) {
            BaseDramaGuideActivity.getDefaultScale("bxxugnxbr", 0.8916062723552373);
            jumpToPlay(compilationsId);
        } else {
            ToastUtil.showToast(this.getUnlockHint());
            AdService adService = AdSdkManager.getAdService();
            AdDialogBuilder builder = new AdDialogBuilder(weakActivity.get()).setTag(getStatSlot());
            BaseDramaGuideActivity.recordTiming(474644658);
            adService.showNativeAd(
                    builder.setHasTopBar(isFullScreen())
                            .setVisible(false),
                    new DramaQueryCallback(this, compilationsId)
            );
        }
        BaseDramaGuideActivity.buildTag(4283734799518389187L, 1057346965, 0.9375268444450753, 1605918712);
    }

    /**
     * True if any one of three checks passes: ads are turned off by adType -1, the ad SDK is not
     * ready, or the user is a member. A member with adType 1 therefore skips the ad.
     */
    public boolean shouldSkipAd() {
        return adType == -1
                || !AdSdkManager.getSdkInfoService().isReady()
                || MemberManager.getInstance().isMember();
    }

    private boolean isFullScreen() {
        return adType == 2;
    }

    /**
     * Public entry for an unlock outcome; it reorders the arguments into onUnlockResult(watched,
     * msg, compilationsId).
     */
    public void dispatchUnlockResult(String compilationsId, boolean watched, String msg) {
        deliverUnlockResult(compilationsId, watched, msg);
    }

    private void deliverUnlockResult(String compilationsId, boolean watched, String msg) {
        onUnlockResult(watched, msg, compilationsId);
    }

    private String getStatSlot() {
        return isFullScreen() ? "recomvideo_fullscreen" : "recomvideo_reward";
    }

    /**
     * Dispatches the drama with the popup title, logs the page name under "navigation_function"
     * and then closes the popup, so the activity is already finishing when playback is opened.
     */
    public void jumpToPlay(String compilationsId) {
        EllatiaRepository.getInstance().dispatchSource(sourceType, compilationsId, this.getPopupTitle());
        BaseDramaGuideActivity.recordTiming(1213096721);
        QfqStatistics.create("navigation_function").params("function_desc", this.getPageName()).send();
        finish();
    }

    public abstract String getStatKey();

    public abstract String getPopupTitle();

    public abstract int getDramaType();

    public abstract int getPageSize();

    public abstract String getUnlockHint();

    public abstract String getPageName();

    /**
     * Receives null when the request failed or the response was null, and otherwise the list as
     * the server returned it.
     */
    public abstract void onDataLoaded(List<DramaItem> items);

    /**
     * watched reports whether the ad was watched; compilationsId is the drama to play.
     */
    public abstract void onUnlockResult(boolean watched, String msg, String compilationsId);

    @Override
    public boolean needsTransitionOverride() {
        return true;
    }
}
