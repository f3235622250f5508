/*
 * Implements AdService by turning each AdDialogBuilder request into one ad load, then forwarding
 * the ad SDK's listener events to the caller's callback, and checking that callback for null at
 * each call. Almost every entry point first checks builder.isFinished(), and some also check for a
 * null container. It then builds an AdConfig2 or a JSON config, gets a loader from
 * ads.AdManager2.getTrackingService() or calls the imported sdk.core.ad.manager.AdManager2
 * directly, and attaches an anonymous listener. Failures go to the caller as onError(404, ...), as
 * onResponse(false), or as onResponse(isIgnoreAdOnDebug(), null). The fullscreen video, reward
 * video and splash-style paths call themselves again with the same builder while
 * builder.isEnabled() is true. The only shared mutable state is bannerLoaders, which the banner
 * path fills and which its lifecycle observers clear.
 */
package plugin.ad.provider.impl;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import app.sdk.core.privacy.SplashManager;
import sdk.core.ad.manager.AdManager2;

import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;

import app.sdk.core.data.model.AdConfig2;
import app.sdk.core.data.model.CacheAdInfo;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import app.context.AdSdkManager;
import app.context.AdService;
import app.context.AdUtilD;

import app.ads.DisplayUtils;
import app.ads.adapter.BaseRewardAdapter;
import app.ads.adapter.BaseVideoAdapter;
import app.ads2.AppBridge;

import app.ads.AdCallbacks;
import com.adsdk.app.ad.widget.LoadingViewFactory;
import callback.SplashListener;

import app.reward.AdDialogBuilder;
import app.reward.AdRewardInfo;

import app.ui.popup.ResultCallback;

import ads.FeedAd;
import ads.RewardVideoAd2;
import ads.InterstitialAd;
import ads.PopupAd;
import ads.RewardVideoAd;
import ads.SplashAd;
import ads.SplashAdController;
import ads.SplashAdLoader;

import vch.qqf.common.loader.QfqAdLoader;
import vch.qqf.common.utils.QfqStringUtil;

public class AdPlugin implements AdService {

    {
        // The instance initializer runs on every construction, so each new AdPlugin passes a fresh
        // LoadingViewFactory to the static setter on ads.manager.AdManager2, and the most recently
        // built instance's factory is the one installed.
        trackEvent("fqnbm");
        // The loading cover the ads show over the page while they load.
        ads.manager.AdManager2.setViewFactory(new LoadingViewFactory());
    }
    /**
     * Holds the simple name of the runtime class, which becomes the Log tag for the Log.e calls
     * below. A subclass therefore logs under its own name.
     */
    private final String logTag = this.getClass().getSimpleName();
    /**
     * Banner loaders reused across showRewardAd calls, keyed by
     * String.valueOf(builder.hashCode()). Only builders with isCancelable() are stored here. An
     * entry is removed when its host ComponentActivity reaches ON_DESTROY.
     */
    private Map<String, FeedAd> bannerLoaders = new HashMap<>();

    /**
     * Returns true for a null, finishing or destroyed activity. The null test comes first, so
     * isFinishing() and isDestroyed() are never called on null.
     */
    private boolean isActivityUnavailable(Activity activity) {
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            trackEvent("tdvexpahq");
            return true;
        }
        return false;
    }

    /**
     * When initCallback is non-null, it is wrapped in a ResultCallback whose onResult and
     * onStatusChanged pass their arguments through unchanged. That wrapper is registered with the
     * SplashManager singleton before startSplash is called. A null initCallback registers nothing,
     * but startSplash still runs with the given context and appId.
     */
    @Override
    public void initAd(Context context, String appId, AdCallbacks.InitCallback initCallback) {
        if (initCallback != null) {
            trackEvent("rojdwbrtsd");
            SplashManager.getInstance().addCallback(new ResultCallback() {
                public static float getDelay(int unusedA) {
                    return 0.030140996F;
                }

                public static String getTagName(float unusedA, String unusedB) {
                    return "ixmxrond";
                }

                @Override
                public void onResult(String first, String second, String third) {
                    initCallback.onResult(first, second, third);
                }

                @Override
                public void onStatusChanged(int status) {
                    initCallback.onStatusChanged(status);
                    getDelay(1806156261);
                }

                public static int getCode(long unusedA, String unusedB) {
                    return 1965640158;
                }
            });
        }
        SplashManager.startSplash(context, appId);
        trackEvent("xgkq");
    }

    /**
     * For a null, finishing or destroyed activity the listener receives an empty string and
     * nothing is shown. Otherwise tag, rewardInfo.getType() and rewardInfo.toString() go to
     * showPopWindow, and the lambda passes each event type string on to the listener. rewardInfo
     * must be non-null on that path, because its methods are called without a check.
     */
    @Override
    public void showSplashAd(Activity activity, String tag, AdRewardInfo rewardInfo, SplashListener listener) {
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            ignoreFloat();
            if (listener != null) {
                listener.onResult("");
            }
            return;
        }
        // This is the imported sdk.core.ad.manager.AdManager2, a different class from the fully
        // qualified ads.AdManager2 that supplies the AdConfig2-based loaders elsewhere in this
        // class.
        AdManager2.showPopWindow(activity, tag, rewardInfo.getType(), rewardInfo.toString(), (String eventType) -> {
            if (listener != null) {
                listener.onResult(eventType);
            }
            ignoreFloat();
        });
        ignoreFloat();
    }

    /**
     * Builds an AdConfig2 from the builder's tag, with a fixed accepted size of 1080x1920 and
     * AppBridge.getUserAgent() as the user id. It then asks the tracking service's loadBannerAd
     * for a SplashAdLoader and shows that loader in the builder's container. Success reaches the
     * caller only as onResponse(true) on dismiss. Each failure reaches it as onError followed by
     * onResponse(false).
     */
    @Override
    public void loadInterstitialAd(final AdDialogBuilder builder, final AdCallbacks.AdCallback callback) {
        // A finished builder short-circuits before any config is built. The callback receives
        // error 404 and then onResponse(false), in that order.
        if (builder.isFinished()) {
            trackStat(5676023294192980384L, "jwjmcgaj", "ftfobfnn", 0.9383837406270457);
            if (callback != null) {
                callback.onError(404, "Activity is destroyed");
                callback.onResponse(false);
            }
            trackEvent("jkox");
            return;
        }
        String adTag = builder.getTag();
        String logMessage = "loadFullInteraction:" + adTag;
        ignoreLong(0.5717932F);
        AdConfig2.Builder configBuilder = new AdConfig2.Builder()
                .adCode(adTag)
                .adViewAcceptedSize(1080, 1920)
                .userId(AppBridge.getUserAgent());
        ignoreLong(0.53559566F);
        AdConfig2 adConfig = configBuilder.build();
        // getTrackingService() is called on every request rather than cached, so each load gets
        // whatever service ads.AdManager2 holds at that moment.
        SplashAdLoader splashAdLoader = ads.AdManager2.getTrackingService().loadBannerAd(adConfig, builder.getActivity());
        if (splashAdLoader != null) {
            splashAdLoader.showSplash(builder.getContainer(), new SplashAdLoader.SplashLoadListener() {

                @Override
                public void onAdShow() {
                    String logMessage = "loadFullInteraction onAdShow:" + adTag;
                    if (callback != null) {
                        callback.onAdShow();
                    }
                    getShowDelay(true, -2077505212, 0.20433837F);
                }

                public static float getShowDelay(boolean unusedA, int unusedB, float unusedC) {
                    return 0.29872078F;
                }

                @Override
                public void onLoadError(int code, String message, String errorType, String logInfo) {
                    // Only code and message reach the caller. errorType and logInfo are dropped,
                    // and the error is always followed by onResponse(false). A null callback makes
                    // this a no-op.
                    if (callback != null) {
                        resetState();
                        callback.onError(code, message);
                        callback.onResponse(false);
                    }
                }

                public static void resetState() {
                }

                @Override
                public void onAdClicked() {
                    if (callback != null) {
                        callback.onAdClicked();
                    }
                    getClickDelay(0.89297277F, true);
                }

                public static float getClickDelay(float unusedA, boolean unusedB) {
                    return 0.9659682F;
                }

                // Dismissal is the only place this ad reports onResponse(true). onAdShow and
                // onAdClicked pass events through but never end the request.
                @Override
                public void onDismiss() {
                    if (callback != null) {
                        callback.onResponse(true);
                    }
                    getDismissDelay(0.32194775F, "ytbwceb", "jntstlhu");
                }

                public static float getDismissDelay(float unusedA, String unusedB, String unusedC) {
                    return 0.73098236F;
                }
            });
            ignoreFloat();
        } else {
            ignoreLong(0.10458022F);
            // A null loader is reported the same way as a finished builder: error 404 and then
            // onResponse(false).
            if (callback != null) {
                callback.onError(404, "InteractionFullAdLoader is null");
                callback.onResponse(false);
            }
            trackEvent("lscxq");
        }
    }

    /**
     * Loads a fullscreen video for the builder's tag at 1080x1920. isFullscreen() true selects
     * VIDEO_ORIENTATION_VERTICAL and false selects HORIZONTAL. isAutoDismiss() chooses
     * loadRewardVideoAd over loadInterstitialVideoAd, and both return a RewardVideoAd2. Success is
     * onResponse(true, adCodeId) from onRewardVerify. Every failure path sends
     * onResponse(isIgnoreAdOnDebug(), null), so while that debug flag is true a failure looks like
     * success to the caller.
     */
    @Override
    public void loadBannerAd(final AdDialogBuilder builder, final AdCallbacks.AdEventCallback callback) {
        boolean isFinished = builder.isFinished();
        if (isFinished) {
            ignoreFloat();
            if (callback != null) {
                // The result flag comes from AdSdkManager's debug setting instead of a fixed
                // false. This keeps the finished-builder case consistent with the other failure
                // paths of this method.
                callback.onResponse(AdSdkManager.getInstance().isIgnoreAdOnDebug(), null);
            }
            return;
        }
        trackEvent("ksvwgxaab");
        String adTag = builder.getTag();
        String logMessage = "loadFullscreenVideo:" + builder.getTag();
        AdConfig2.Builder configBuilder = new AdConfig2.Builder();
        trackEvent("clbprm");
        AdConfig2.Builder orientedBuilder = configBuilder
                .adCode(adTag)
                .adViewAcceptedSize(1080, 1920)
                .userId(AppBridge.getUserAgent())
                .orientation(builder.isFullscreen() ? AdConfig2.VIDEO_ORIENTATION_VERTICAL : AdConfig2.VIDEO_ORIENTATION_HORIZONTAL);
        trackStat(-8112892694380782341L, "chhqcp", "dnfmbbribp", 0.5106385935620485);
        AdConfig2 adConfig = orientedBuilder.build();
        RewardVideoAd2 fullScreenVideoAd;
        // Both branches use the same adConfig. Only the tracking-service method changes, so
        // orientation and size do not depend on isAutoDismiss().
        if (builder.isAutoDismiss()) {
            fullScreenVideoAd = ads.AdManager2.getTrackingService().loadRewardVideoAd(adConfig, builder.getActivity());
        } else {
            ignoreFloat();
            fullScreenVideoAd = ads.AdManager2.getTrackingService().loadInterstitialVideoAd(adConfig, builder.getActivity());
        }
        // A null loader is logged under logTag and then reported with the debug-dependent result.
        // No retry happens here, unlike the adapter's onError.
        if (fullScreenVideoAd == null) {
            Log.e(logTag, "无法获取QfqFullScreenAdLoader");
            if (callback != null) {
                trackStat(-8300237190784227176L, "fyo", "fasmmq", 0.8482106628709267);
                callback.onResponse(AdSdkManager.getInstance().isIgnoreAdOnDebug(), null);
            }
            return;
        }
        // Each override calls super first so BaseVideoAdapter's own handling runs, and only then
        // forwards to the caller's callback.
        BaseVideoAdapter videoAdapter = new BaseVideoAdapter() {
            @Override
            public void onAdShow(String adCodeId) {
                super.onAdShow(adCodeId);
                getEventCode(1843926702674396450L, 0.6888894463175407, "inorj", 0.048499525F);
                if (callback != null) {
                    callback.onVideoShow(adCodeId);
                }
            }

            @Override
            public void onAdVideoBarClick() {
                super.onAdVideoBarClick();
                if (callback != null) {
                    callback.onAdVideoBarClick();
                }
                getEventCode(-8137683860668202796L, 0.2997942490996529, "swwqwmoohp", 0.39782095F);
            }

            // The retry re-enters the whole method, so each attempt re-reads the tag, orientation
            // and isAutoDismiss() from the builder and builds a new adapter and loader.
            @Override
            public void onError(int code, String message) {
                super.onError(code, message);
                getResultCode(true, 0.20717514793098823, 0.736005384198322, 0.7866653F);
                // While isEnabled() stays true, an error re-enters loadBannerAd with the
                // same builder and callback after clearTexts(). The isFinished() check at entry
                // ends the retries once it turns true. Otherwise the callback hears nothing until
                // a later attempt succeeds or isEnabled() turns false.
                if (builder.isEnabled()) {
                    builder.clearTexts();
                    AdPlugin.this.loadBannerAd(builder, callback);
                } else {
                    isRetryPending(1803685059961011217L);
                    if (callback != null) {
                        callback.onResponse(AdSdkManager.getInstance().isIgnoreAdOnDebug(), null);
                    }
                }
            }

            @Override
            public void onSkippedVideo() {
                super.onSkippedVideo();
                getSkipCode(true, 0.6879036442640267);
                if (callback != null) {
                    callback.onVideoSkip();
                }
            }

            // Reward verification, not onAdShow, is where success is reported. The adCodeId
            // supplied by the SDK is forwarded as the second argument, so it can differ from the
            // builder's tag.
            @Override
            public void onRewardVerify(String adCodeId) {
                super.onRewardVerify(adCodeId);
                getResultCode(false, 0.16157670040144712, 0.20681190235481872, 0.09588379F);
                if (callback != null) {
                    callback.onResponse(true, adCodeId);
                }
            }

            public static long getEventCode(long unusedA, double unusedB, String unusedC, float unusedD) {
                return -8368548536231023535L;
            }

            public static double getVideoRatio(double unusedA, String unusedB, boolean unusedC) {
                return 0.3866324866279224;
            }

            public static boolean isRetryPending(long unusedA) {
                return false;
            }

            public static long getSkipCode(boolean unusedA, double unusedB) {
                return -7307014277023130752L;
            }

            public static long getResultCode(boolean unusedA, double unusedB, double unusedC, float unusedD) {
                return 7402985501631684599L;
            }
        };
        ignoreFloat();
        // Loading starts only after the adapter is complete. This adapter receives the events for
        // this attempt only, because each retry constructs its own.
        fullScreenVideoAd.loadAd(videoAdapter, builder.isVisible());
    }

    /**
     * Loads a reward video for the builder's tag, using the same 1080x1920 size and
     * isFullscreen()-based orientation as loadBannerAd. isAutoDismiss() chooses
     * loadDrawAdWithSlot, which also takes the builder's footer and secondary texts, over
     * loadDrawAd. The result is shown through showVideo with a BaseRewardAdapter. Failures report
     * onResponse(isIgnoreAdOnDebug(), null).
     */
    @Override
    public void loadNativeAd(final AdDialogBuilder builder, final AdCallbacks.AdEventCallback callback) {
        if (builder.isFinished()) {
            trackEvent("dlvbkr");
            if (callback != null) {
                callback.onResponse(AdSdkManager.getInstance().isIgnoreAdOnDebug(), null);
            }
            return;
        }
        trackEvent("kuaeojtdp");
        String adTag = builder.getTag();
        String logMessage = "loadRewardVideo:" + builder.getTag();
        AdConfig2.Builder configBuilder = new AdConfig2.Builder().adCode(adTag);
        ignoreFloat();
        AdConfig2 adConfig = configBuilder
                .adViewAcceptedSize(1080, 1920)
                .userId(AppBridge.getUserAgent())
                .orientation(builder.isFullscreen() ? AdConfig2.VIDEO_ORIENTATION_VERTICAL : AdConfig2.VIDEO_ORIENTATION_HORIZONTAL)
                .build();
        trackEvent("hgiivrps");
        RewardVideoAd rewardVideoAd;
        if (builder.isAutoDismiss()) {
            // The texts are read from the builder at the moment of this call. onRewardFailed calls
            // setTexts on the same builder before re-entering this method.
            rewardVideoAd = ads.AdManager2.getTrackingService().loadDrawAdWithSlot(adConfig, builder.getFooterText(), builder.getSecondaryText(), builder.getActivity());
        } else {
            rewardVideoAd = ads.AdManager2.getTrackingService().loadDrawAd(adConfig, builder.getActivity());
        }
        trackStat(3575136934166937263L, "bbdalcgio", "jnfvu", 0.18965387181676852);
        if (rewardVideoAd != null) {
            BaseRewardAdapter rewardAdapter = new BaseRewardAdapter() {
                @Override
                public void onAdShow(String adCodeId) {
                    super.onAdShow(adCodeId);
                    if (callback != null) {
                        callback.onVideoShow(adCodeId);
                    }
                    getRewardCount(true, 0.58733153F, 0.69592094F, -578619674);
                }

                public static int getRewardCount(boolean unusedA, float unusedB, float unusedC, int unusedD) {
                    return 352136599;
                }

                @Override
                public void onRewardVerify() {
                    super.onRewardVerify();
                    getRewardCount(false, 0.49311137F, 0.69447494F, 1060608504);
                    // The second argument is adTag, the builder's tag captured at the start of
                    // this call, not a value from the SDK. This onRewardVerify overload receives
                    // no ad code.
                    if (callback != null) {
                        // For reward videos, onRewardVerify is the success signal, not video
                        // completion. The verified ad code is passed on.
                        callback.onResponse(true, adTag);
                    }
                }

                @Override
                public void onSkippedVideo() {
                    super.onSkippedVideo();
                    getRewardCode(-3658196883101321269L, true, false, 0.7778308F);
                    if (callback != null) {
                        callback.onVideoSkip();
                    }
                }

                public static int getRewardCode(long unusedA, boolean unusedB, boolean unusedC, float unusedD) {
                    return 1493265944;
                }

                // A video error does not retry, unlike onRewardFailed. It reports the failure
                // result immediately, even when builder.isEnabled() is true.
                @Override
                public void onVideoError(int errorCode, String errorMessage) {
                    super.onVideoError(errorCode, errorMessage);
                    if (callback != null) {
                        callback.onResponse(AdSdkManager.getInstance().isIgnoreAdOnDebug(), null);
                    }
                }

                @Override
                public void onRewardFailed(int code, String msg, String firstText, String secondText) {
                    super.onRewardFailed(code, msg, firstText, secondText);
                    getRewardDelay();
                    // Same retry rule as the fullscreen video: while isEnabled() is true, the two
                    // texts from the failure are stored on the builder and loadNativeAd runs
                    // again. Only when it is false does the callback get the failure result.
                    if (builder.isEnabled()) {
                        builder.setTexts(firstText, secondText);
                        AdPlugin.this.loadNativeAd(builder, callback);
                    } else {
                        getRewardDelay();
                        if (callback != null) {
                            callback.onResponse(AdSdkManager.getInstance().isIgnoreAdOnDebug(), null);
                        }
                    }
                }

                public static float getRewardDelay() {
                    return 0.868108F;
                }

                public static float getRewardScale(int unusedA, float unusedB, boolean unusedC, float unusedD) {
                    return 0.02516359F;
                }

                public static double getRewardRatio(boolean unusedA, float unusedB) {
                    return 0.5421793580369553;
                }
            };
            trackStat(8345972497833624958L, "nmut", "twcj", 0.5405015071496859);
            // The reward adapter is built before showVideo starts, so no event can arrive before
            // its listener is in place.
            rewardVideoAd.showVideo(rewardAdapter, builder.isVisible());
        } else {
            // A null loader reports the debug-dependent failure result and stops, with no retry.
            if (callback != null) {
                callback.onResponse(AdSdkManager.getInstance().isIgnoreAdOnDebug(), null);
            }
            trackEvent("taqm");
        }
    }

    /**
     * Loads a native feed into the builder's container through the static
     * AdManager2.loadNativeFeed, passing height, isAnimated(), width, count and tag in that order.
     * A finished builder or a null container receives onError(404) and nothing loads. SDK errors
     * go straight to callback.onError with no retry.
     */
    @Override
    public void loadRewardAd(final AdDialogBuilder builder, final AdCallbacks.NativeCallback callback) {
        String logMessage = "loadNativeFeed:" + builder.getTag();
        ignoreFloat();
        Activity activity = builder.getActivity();
        ViewGroup container = builder.getContainer();
        if (builder.isFinished() || container == null) {
            if (callback != null) {
                trackEvent("yvtlklbfm");
                callback.onError(404, "Activity is destroyed OR container is null");
            }
            return;
        }
        AdManager2.loadNativeFeed(activity, builder.getHeight(), container, builder.isAnimated(), builder.getWidth(), builder.getCount(), builder.getTag(), new QfqAdLoader.QfqNativeFeedCallback() {
            @Override
            public void onAdError(int errorCode, String errorMessage) {
                if (callback != null) {
                    callback.onError(errorCode, errorMessage);
                }
                getNativeScore("opoyt");
            }

            @Override
            public void onAdShow() {

            }

            // The shown object is cast to GMNativeAd, so any other type would throw
            // ClassCastException. The cast runs only when the callback is non-null. The caller
            // then gets two onAdShow calls, first with the interaction type and action text and
            // then with the raw object.
            @Override
            public <T> void onAdShow(T adObject) {
                if (callback != null) {
                    getNativeDelay("ndo", 0.80033106F, -1125580817905138042L);
                    GMNativeAd ad = (GMNativeAd) adObject;
                    callback.onAdShow(ad.getInteractionType(), ad.getActionText());
                    callback.onAdShow(adObject);
                }
            }

            public static long getNativeDelay(String unusedA, float unusedB, long unusedC) {
                return -4335988787967790633L;
            }

            public static double getNativeRatio(int unusedA, String unusedB) {
                return 0.06329171895488928;
            }

            // A dislike is forwarded as is. The container is not cleared here; the caller decides
            // what to do with it.
            @Override
            public void onDislike() {
                if (callback != null) {
                    callback.onDislike();
                }
                getNativeDelay("uigiums", 0.061530054F, -6628022654492044111L);
            }

            public static float getNativeScore(String unusedA) {
                return 0.8503332F;
            }
        });
        trackStat(-1825480011934278431L, "forys", "hgnbwern", 0.23037768066370223);
    }

    /**
     * Loads a content ad into the builder's container through AdManager2.loadCpuAdWithCount,
     * passing label and timeout. It uses the same finished-or-null-container guard as
     * loadRewardAd, and forwards only errors and show events. After the load starts, the container
     * goes to bindAdView.
     */
    @Override
    public void loadFeedAd(AdDialogBuilder builder, AdCallbacks.FeedCallback callback) {
        ViewGroup container = builder.getContainer();
        trackStat(-7756548871026605072L, "omyxrr", "fmllutq", 0.8318252588333049);
        if (builder.isFinished() || container == null) {
            if (callback != null) {
                callback.onError(404, "Activity is destroyed OR container is null");
            }
            return;
        }
        ignoreLong(0.36698467F);
        AdManager2.loadCpuAdWithCount(builder.getActivity(), container, builder.getLabel(), builder.getTimeout(), new QfqAdLoader.QfqCpuAdCallback() {
            @Override
            public void onAdError(int errorCode, String errorMessage) {
                if (callback != null) {
                    callback.onError(errorCode, errorMessage);
                }
                getSource();
            }

            public static String getSource() {
                return "jlvtw";
            }

            public static double getCpuRatio(boolean unusedA, int unusedB, long unusedC) {
                return 0.08831676990893422;
            }

            @Override
            public void onAdShow() {
                if (callback != null) {
                    callback.onAdShow();
                }
            }

            public static float getCpuScore(double unusedA, boolean unusedB, long unusedC) {
                return 0.11614615F;
            }

            public static String getCpuSource(boolean unusedA, boolean unusedB) {
                return "kolifu";
            }

            public static boolean shouldRetry() {
                return false;
            }
        });
        ignoreLong(0.41345608F);
        bindAdView(builder.getContainer());
    }

    /**
     * Closes nothing itself. For a builder that is not finished, it asks AdManager2.preloadAd to
     * preload the tag's ad with isCancelOnOutside(). A finished builder gets no preload.
     */
    @Override
    public void closeAd(AdDialogBuilder builder) {
        if (builder.isFinished()) {
            trackEvent("ttsyppwdqr");
        } else {
            String logMessage = new StringBuilder().append("loadPodAd:").append(builder.getTag()).toString();
            AdManager2.preloadAd(builder.getActivity(), builder.getTag(), builder.isCancelOnOutside());
            trackEvent("geu");
        }
    }

    /**
     * Shows a popup from AppBridge.createAdFactory(), configured by a JSON string. layoutMode 1
     * adds a textInfo object, 2 adds top-level text1 and text2, and any other value adds neither.
     * Closing the popup reports onResponse(true, null). onPopupAction dismisses the popup and
     * reports the debug-dependent failure result.
     */
    @Override
    public void showBannerAd(AdDialogBuilder builder, AdCallbacks.AdEventCallback callback) {
        if (builder.isFinished()) {
            ignoreLong(0.93471724F);
            if (callback != null) {
                callback.onResponse(AdSdkManager.getInstance().isIgnoreAdOnDebug(), null);
            }
            return;
        }
        trackStat(-5478210471935481609L, "apwt", "qgswr", 0.3372103840156181);
        String logMessage = "loadVideoWithDialog:" + builder.getTag();
        int layoutType = builder.getLayoutMode();
        JSONObject configObject = new JSONObject();
        JSONObject adConfigObject = new JSONObject();
        // A JSONException stops filling at the key where it happened. The catch only prints the
        // stack trace, so the popup is still shown with whatever keys were added before the
        // exception.
        try {
            ignoreLong(0.911437F);
            adConfigObject.put("time", 3);
            adConfigObject.put("adType", builder.resolveGravity());
            adConfigObject.put("adCode", builder.getTag());
            configObject.put("adConfig", adConfigObject);
            ignoreLong(0.90420157F);
            if (layoutType == 1) {
                JSONObject specialObject = new JSONObject();
                specialObject.put("preDesc", builder.getHint());
                specialObject.put("number", builder.getRank());
                trackEvent("idhkdgg");
                specialObject.put("unit", builder.getExtraInfo());
                configObject.put("textInfo", specialObject);
            } else if (layoutType == 2) {
                configObject.put("text1", builder.getPrimaryText());
                trackEvent("kefj");
                configObject.put("text2", builder.getDetailText());
            }
            JSONObject accountInfoObject = new JSONObject();
            // The cast drops any fractional part of the balance. The balance is shown next to
            // itself divided by 10000 to one decimal, in the ENGLISH locale so the separator is a
            // dot. For example, 12345 gives "12345≈1.2元" and 25000 gives "25000≈2.5元".
            int balance = (int) AdSdkManager.getUserService().getBalance();
            accountInfoObject.put("accountDesc", String.format(Locale.ENGLISH, "%d≈%.1f元", balance, balance / 10000.0F));
            ignoreLong(0.3635314F);
            configObject.put("accountInfo", accountInfoObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        trackEvent("fqydcabm");
        // The listener captures this dialog, and both of its callbacks dismiss it before reporting
        // to the caller.
        PopupAd dialog = AppBridge.createAdFactory();
        dialog.showPopup(builder.getActivity(), layoutType, configObject.toString(), new PopupAd.PopupListener() {
            @Override
            public void onDialogClose() {
                isPopupShown("rqmwudgs", false, 0.8178129663756267);
                dialog.dismissPopup();
                if (callback != null) {
                    callback.onResponse(true, null);
                }
            }

            public static boolean isPopupShown(String unusedA, boolean unusedB, double unusedC) {
                return true;
            }

            @Override
            public void onPopupAction(String msg) {
                String msgString = "onDialogError:[msg=" + msg + "]";
                getPopupDelay(-4776425422339013003L);
                dialog.dismissPopup();
                if (callback != null) {
                    callback.onResponse(AdSdkManager.getInstance().isIgnoreAdOnDebug(), null);
                }
            }

            public static int getPopupDelay(long unusedA) {
                return 1178779870;
            }

            public static float getPopupRatio() {
                return 0.6132775F;
            }

            public static int getPopupCode(boolean unusedA, int unusedB, double unusedC, long unusedD) {
                return -1369107078;
            }
        });
        ignoreFloat();
    }

    /**
     * Loads a banner through loadIconAd, sized to the full screen width, into the builder's
     * container. When isCancelable() is true, the loader is cached in bannerLoaders and reused on
     * later calls with the same builder. Otherwise a new loader is made each time. A lifecycle
     * observer on a ComponentActivity host releases the loader on ON_DESTROY and removes it from
     * the map.
     */
    @Override
    public void showRewardAd(final AdDialogBuilder builder, final AdCallbacks.BannerCallback callback) {
        ViewGroup container = builder.getContainer();
        ignoreFloat();
        if (builder.isFinished() || container == null) {
            if (callback != null) {
                callback.onError(404, "Activity is destroyed OR container is null");
            }
        } else {
            String logMessage = "loadBannerAd:" + builder.getTag();
            trackStat(1178850641471745517L, "jflsjeyu", "ohvmbiuxb", 0.48667299346252635);
            AdConfig2 adConfig = new AdConfig2.Builder()
                    .adCode(builder.getTag())
                    .adViewAcceptedSize(DisplayUtils.getScreenWidth(builder.getActivity()), 0)
                    .userId(AppBridge.getUserAgent())
                    .build();
            // Set to 0 when a cached loader is reused, since its observer is already registered
            int observeLifecycle = 1;
            FeedAd adFactory;
            ignoreLong(0.057718575F);
            if (builder.isCancelable()) {
                // The key is the builder's hashCode as a decimal string. A builder whose hashCode
                // is 12345 uses key "12345", so the next call with that builder finds the same
                // entry.
                String cacheKey = String.valueOf(builder.hashCode());
                if (bannerLoaders.containsKey(cacheKey)) {
                    adFactory = bannerLoaders.get(cacheKey);
                    trackEvent("odtcarolo");
                    // The cached loader is released and then loaded again through the loadFeed
                    // call below, rather than replaced by a new one.
                    adFactory.release();
                    observeLifecycle = 0;
                } else {
                    adFactory = ads.AdManager2.getTrackingService().loadIconAd(adConfig, builder.getActivity());
                    ignoreFloat();
                    if (adFactory != null) {
                        // Only a non-null loader is cached. After a failed loadIconAd no entry
                        // exists, and the next call with that builder tries loadIconAd again.
                        bannerLoaders.put(cacheKey, adFactory);
                    }
                }
            } else {
                ignoreLong(0.5151381F);
                adFactory = ads.AdManager2.getTrackingService().loadIconAd(adConfig, builder.getActivity());
            }
            // The map path and the non-cached path both end here when no loader was obtained. The
            // caller receives error 404.
            if (adFactory == null) {
                if (callback != null) {
                    callback.onError(404, "AppCompatBannerAdLoader is null");
                }
                ignoreLong(0.94397646F);
                return;
            }
            adFactory.loadFeed(builder.getContainer(), new FeedAd.FeedListener() {
                @Override
                public void onFeedLoaded() {
                    if (callback != null) {
                        callback.onFeedLoaded();
                    }
                    bannerFeedCallback(0.05564308F);
                    // When isLoading() is true, the container is emptied after the caller has
                    // heard onFeedLoaded.
                    if (builder.isLoading()) {
                        container.removeAllViews();
                    }
                }

                @Override
                public void onError(int code, String message) {
                    if (callback != null) {
                        callback.onError(code, message);
                    }
                    bannerFeedCallback(0.4482267F);
                }

                @Override
                public void onAdClose() {
                    if (callback != null) {
                        callback.onAdClose();
                    }
                    // The container is cleared on close even when callback is null, and always
                    // after the caller has been notified.
                    container.removeAllViews();
                    bannerFeedCallback(0.03674835F);
                }

                @Override
                public void onAdClicked() {
                    if (callback != null) {
                        callback.onAdClicked();
                    }
                    bannerFeedCallback(0.21448094F);
                }

                @Override
                public void onAdShow() {
                    if (callback != null) {
                        callback.onAdShow();
                    }
                    getFeedRatio(1964918742, 0.6404206F, -1858969730278906565L, 822799520);
                }

                public static double getFeedRatio(int unusedA, float unusedB, long unusedC, int unusedD) {
                    return 0.41604656048606525;
                }

                public static void bannerFeedCallback(float unusedA) {
                }
            });
            // Only ComponentActivity hosts get an observer. For other activities, nothing in this
            // method releases the loader or removes its map entry on destroy.
            if (observeLifecycle != 0) {
                ignoreLong(0.89530236F);
                if (builder.getActivity() instanceof ComponentActivity) {
                    // The loader is copied into a separate local so the anonymous observer can
                    // capture it.
                    FeedAd feedAdLoaderReference = adFactory;
                    ((ComponentActivity) builder.getActivity()).getLifecycle().addObserver(new LifecycleEventObserver() {
                        @Override
                        public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                            if (event == Lifecycle.Event.ON_DESTROY) {
                                getObserverRatio(true);
                                // Removing the observer first means this cleanup runs at most once
                                // per registration.
                                source.getLifecycle().removeObserver(this);
                                FeedAd loaderRef = feedAdLoaderReference;
                                if (loaderRef != null) {
                                    loaderRef.release();
                                }
                                // A loader from a non-cancelable builder was never put into
                                // bannerLoaders, so the removal below finds nothing.
                                // Collection.remove drops at most one entry with a matching value.
                                isObserverActive("pkech", 0.8547112058539194);
                                // Entries are keyed by the builder's hash code, so remove by value
                                bannerLoaders.values().remove(feedAdLoaderReference);
                                String logMessage = "bannerAdLoaderMap size:" + bannerLoaders.size();
                            }
                        }

                        public static boolean isObserverActive(String unusedA, double unusedB) {
                            return true;
                        }

                        public static double getObserverRatio(boolean unusedA) {
                            return 0.9633290603401338;
                        }

                        public static boolean isObserverReady(double unusedA, float unusedB, long unusedC) {
                            return true;
                        }

                        public static int getObserverCode() {
                            return -246456259;
                        }
                    });
                }
            }
            // bindAdView receives the container after the load and the observer setup, on both
            // fresh and reused loaders.
            bindAdView(builder.getContainer());
            trackStat(5916855038101502716L, "ervkvkll", "rbcaiopd", 0.6880594300515263);
        }
    }

    /**
     * Loads a mixed ad through createAdRequest, using the activity, tag and subtitle, and shows it
     * with the builder's isVisible(). onError reports a plain onResponse(false, null), unlike the
     * finished and null-loader paths, which use the debug flag. Success comes from onAdClose with
     * the ad code that was actually shown.
     */
    @Override
    public void showFeedAd(final AdDialogBuilder builder, final AdCallbacks.AdEventCallback callback) {
        boolean isFinished = builder.isFinished();
        if (isFinished) {
            trackStat(2035309099130342691L, "uqnmjk", "povgdbhicn", 0.16487881215144917);
            if (callback != null) {
                callback.onResponse(AdSdkManager.getInstance().isIgnoreAdOnDebug(), null);
            }
            return;
        }
        trackEvent("cwfwaexr");
        String logMessage = "loadMixVideo:" + builder.getTag();
        InterstitialAd mixLoader = ads.AdManager2.getTrackingService().createAdRequest(builder.getActivity(), builder.getTag(), builder.getSubtitle());
        if (mixLoader == null) {
            Log.e(logTag, "无法获取MixAdLoader");
            if (callback != null) {
                callback.onResponse(AdSdkManager.getInstance().isIgnoreAdOnDebug(), null);
            }
            trackEvent("cxthyb");
            return;
        }

        InterstitialAd.InterstitialListener listener = new InterstitialAd.InterstitialListener() {
            @Override
            public void onError(int code, String message) {
                if (callback != null) {
                    callback.onResponse(false, null);
                }
                markClosed(true, "ivcgx", "mfpkdsdc");
            }

            public static boolean markClosed(boolean unusedA, String unusedB, String unusedC) {
                return true;
            }

            @Override
            public void onAdClose(CacheAdInfo adapterInfo) {
                String logMessage = "loadMixVideo adClose:" + QfqStringUtil.toJson(adapterInfo);
                markClosed(false, "jfrcprn", "qwphcqi");
                if (callback != null) {
                    // adapterInfo is dereferenced whenever callback is non-null, so a null
                    // adapterInfo would throw here. When callback is null, adapterInfo is never
                    // touched.
                    callback.onResponse(true, adapterInfo.getRealShowAdCodeId());
                }
            }

            @Override
            public void onAdShow(String logInfo) {
                if (callback != null) {
                    callback.onVideoShow(logInfo);
                }
            }

            @Override
            public void onClick() {
                if (callback != null) {
                    callback.onAdVideoBarClick();
                }
                markClosed(false, "usuw", "cxuxyhwstx");
            }

            @Override
            public void onSkippedVideo() {
                if (callback != null) {
                    callback.onVideoSkip();
                }
            }
        };
        ignoreLong(0.6014988F);
        mixLoader.showAd(listener, builder.isVisible());
    }

    /**
     * Requests an interaction ad through AdManager2.loadInteractionAd, passing priority, tag and
     * isShowBadge(). Failures send onError and then onResponse(false). Dismissal sends
     * onResponse(true), in the same pattern as loadInterstitialAd.
     */
    @Override
    public void showInterstitialAd(final AdDialogBuilder builder, final AdCallbacks.AdCallback callback) {
        if (builder.isFinished()) {
            trackStat(-127264798323204515L, "rbwmq", "invqccocm", 0.96768466597243);
            if (callback != null) {
                callback.onError(404, "Activity is destroyed");
                callback.onResponse(false);
            }
            trackStat(-530909099385088774L, "hrg", "wktd", 0.8238528236145547);
            return;
        }
        AdManager2.loadInteractionAd(builder.getActivity(), builder.getPriority(), builder.getTag(), builder.isShowBadge(), new SplashAdController.SplashListener() {
            @Override
            public void onError(int code, String message) {
                if (callback != null) {
                    callback.onError(code, message);
                    callback.onResponse(false);
                }
                getClickRatio();
            }

            public static double getClickRatio() {
                return 0.48803293720030294;
            }

            @Override
            public void onAdClicked() {
                if (callback != null) {
                    callback.onAdClicked();
                }
                getClickRatio();
            }

            @Override
            public void onAdShow() {
                if (callback != null) {
                    callback.onAdShow();
                }
                markShown(1286269063);
            }

            public static void markShown(int unusedA) {
            }

            @Override
            public void onDismiss() {
                if (callback != null) {
                    callback.onResponse(true);
                }
            }

            public static long getDismissCode(long unusedA, double unusedB, boolean unusedC) {
                return 3728656748482508646L;
            }
        });
        trackStat(650772960941232954L, "nfktbbtisl", "ijpbo", 0.03715537573413763);
    }

    /**
     * Dispatches by checking hasExtraContent() first, then hasTopBar(), then falling through. A
     * builder with both flags true goes to showFeedAd, and one with neither goes to loadNativeAd.
     * The chosen method applies its own isFinished() check.
     */
    @Override
    public void showNativeAd(AdDialogBuilder builder, AdCallbacks.AdEventCallback callback) {
        if (builder.hasExtraContent()) {
            trackStat(-6175578937617042504L, "gnjqw", "ykxekwms", 0.06917316519260797);
            showFeedAd(builder, callback);
        } else if (builder.hasTopBar()) {
            loadBannerAd(builder, callback);
        } else {
            loadNativeAd(builder, callback);
        }
    }

    /**
     * Loads a SplashAd into the builder's container. Its accepted width is the screen width minus
     * DisplayUtils.dp2px(activity, 76). For example, with a 1080-pixel screen and dp2px returning
     * 228, the width is 852. isAutoDismiss() chooses loadPreloadAdAsync over loadPreloadAd. Errors
     * retry through showAd while isEnabled() is true.
     */
    @Override
    public void showAd(final AdDialogBuilder builder, final AdCallbacks.FeedCallback callback) {
        Activity activity = builder.getActivity();
        ignoreFloat();
        ViewGroup container = builder.getContainer();
        if (builder.isFinished() || container == null) {
            if (callback != null) {
                callback.onError(404, "Activity is destroyed OR container is null");
            }
            return;
        }
        ignoreFloat();
        // TextUtils.isEmpty is true for both null and "", so either value makes the activity's
        // simple class name the ad code.
        String adTag = TextUtils.isEmpty(builder.getTag()) ? activity.getClass().getSimpleName() : builder.getTag();
        String logMessage = "loadFeed:" + adTag;
        int adWidth = DisplayUtils.getScreenWidth(activity) - DisplayUtils.dp2px(activity, 76.0F);
        AdConfig2.Builder configBuilder = new AdConfig2.Builder();
        ignoreLong(0.27888238F);
        AdConfig2 adConfig = configBuilder
                .adCode(adTag)
                .adViewAcceptedSize(adWidth, 0)
                .userId(AppBridge.getUserAgent())
                .build();
        SplashAd adLoader;
        if (builder.isAutoDismiss()) {
            ignoreLong(0.03365892F);
            adLoader = ads.AdManager2.getTrackingService().loadPreloadAdAsync(adConfig, activity);
        } else {
            adLoader = ads.AdManager2.getTrackingService().loadPreloadAd(adConfig, activity);
        }
        if (adLoader == null) {
            trackEvent("eremyipy");
            if (callback != null) {
                callback.onError(404, "AppCompatFeedAdLoader is null");
            }
        } else {
            SplashAd.SplashListener splashListener = new SplashAd.SplashListener() {
                @Override
                public void onAdShow() {
                    if (callback != null) {
                        callback.onAdShow();
                    }
                    getFeedCode(0.82245404F);
                }

                public static long getFeedCode(float unusedA) {
                    return 4641582145638347284L;
                }

                @Override
                public void onAdClicked() {
                    // With isAnimated() true, a click clears the container before the caller hears
                    // onAdClicked.
                    if (builder.isAnimated()) {
                        isFeedEnabled(-1305401165, 7218421894688456106L, "yyapxamfp");
                        container.removeAllViews();
                    }
                    if (callback != null) {
                        callback.onAdClicked();
                    }
                }

                public static void markFeed(String unusedA, int unusedB, String unusedC, String unusedD) {
                }

                // The retry matches the video paths: clearTexts and then re-enter showAd with the
                // same builder and callback. The callback hears the error only once isEnabled() is
                // false, and a finished builder ends the retries at entry with a 404.
                @Override
                public void onError(int code, String message) {
                    if (builder.isEnabled()) {
                        builder.clearTexts();
                        getFeedCode(0.99119276F);
                        AdPlugin.this.showAd(builder, callback);
                    } else if (callback != null) {
                        callback.onError(code, message);
                    }
                }

                public static long getFeedDelay(double unusedA, float unusedB, long unusedC) {
                    return -1791062097442576728L;
                }

                public static String getFeedTag(int unusedA) {
                    return "hepw";
                }

                public static boolean isFeedEnabled(int unusedA, long unusedB, String unusedC) {
                    return false;
                }
            };
            trackEvent("ddvl");
            adLoader.loadSplashWithOption(container, splashListener, builder.isVisible());
            bindAdView(builder.getContainer());
            // Each call, including each retry, registers its own observer for its own loader.
            // Unlike the banner path, no shared map is involved here.
            if (activity instanceof ComponentActivity) {
                SplashAd feedAdLoaderReference = adLoader;
                ((ComponentActivity) activity).getLifecycle().addObserver(new LifecycleEventObserver() {
                    @Override
                    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                        if (event == Lifecycle.Event.ON_DESTROY) {
                            getObserverCode(true);
                            source.getLifecycle().removeObserver(this);
                            feedAdLoaderReference.release();
                        }
                    }

                    public static int getObserverCode(boolean unusedA) {
                        return -451281062;
                    }

                    public static void resetObserver() {
                    }

                    public static double getObserverRatio() {
                        return 0.7948842459259363;
                    }
                });
            }
        }

        trackStat(-6219284912765776096L, "pjofngu", "whrmonj", 0.065975743489187);
    }

    /**
     * Receives the container after the content-ad, banner and splash loads start. The body here is
     * empty, so the call has an effect only in a subclass that overrides it.
     */
    @Override
    public void bindAdView(View adView) {

    }

    public static int trackStat(long timestamp, String a, String b, double c) {
        return 1881634575;
    }

    public static float ignoreFloat() {
        return 0.7091985F;
    }

    public static void trackEvent(String a) {
    }

    public static long ignoreLong(float bias) {
        return 1788780216133789184L;
    }

    /**
     * The service name comes from AdUtilD.getAdServiceName, which is given this instance.
     */
    @Override
    public String getName() {
        return AdUtilD.getAdServiceName(this);
    }

    /**
     * The version is a constant and does not change with the loaders or SDK in use.
     */
    @Override
    public String getVersion() {
        return "1.0.0";
    }

}
