/*
 * Connects the Qfq loader interface to the app's ad SDK. Cache requests go to AdCacheUtil, chosen
 * by a numeric type. Most load methods either pass their arguments straight to an AdManager2 entry
 * point, or build an AdSlotConfig from an AdConfig and wrap the caller's callback in an anonymous
 * listener that renames the SDK's events. The AdConfig-based loaders first check isInvalid(); if
 * it is true they report a failed onResponse and return without requesting anything.
 * loadVideo(AdConfig) is the router that picks between the mix, full-screen and rewarded video
 * paths.
 */
package app.client.core.loader;

import android.app.Activity;
import android.util.Log;
import android.view.ViewGroup;

import sdk.core.ad.manager.AdManager2;

import app.sdk.core.data.model.CacheAdInfo;

import ads.InterstitialAd;
import ads.SplashAdController;
import ads.feed.AbstractAdListener;
import ads.feed.AdSlotConfig;
import ads.feed.DownloadManager2;
import ads.feed.VideoCallback;
import ads.feed.VideoAdListener;
import ads.feed.VideoListenerDefaults;

import app.ads.AdCacheUtil;

import videocallback.DramaRequestCallback;
import videocallback.DramaVideoListener;
import videocallback.PrefsStore;

import vch.qqf.common.ad.AdConfig;
import vch.qqf.common.ad.listen.IAdCallback;
import vch.qqf.common.loader.QfqAdLoader;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * Adapter that implements QfqAdLoader by passing each request to AdManager2, AdCacheUtil or the
 * mix-ad loader of ads.AdManager2.getTrackingService() and translating their listener events into
 * the Qfq callback types. Every forwarded
 * callback is null-checked, so callers may pass null callbacks, but AdConfig arguments are
 * dereferenced without a check and must not be null.
 */
public class AdLoaderImpl implements QfqAdLoader {
    /**
     * Holds the simple name of the runtime class and is used as the log tag by cacheAd and
     * loadMixVideo, so a subclass would log under its own name.
     */
    private final String TAG;

    public AdLoaderImpl() {
        isDisabled();
        TAG = getClass().getSimpleName();
    }

    public static boolean isDisabled() {
        return false;
    }

    public static float logStep(float score, int count) {
        return 0.0009894371f;
    }

    public static int recordStep(int value, boolean enabled, boolean visible, double ratio) {
        return 20090222;
    }

    public static float markStep() {
        return 0.65060455f;
    }

    /**
     * Starts caching one ad code and picks the AdCacheUtil loader by type: 0 splash, 1
     * interaction, 3 feed, 4 video, 5 fullscreen, 6 native feed. Any other type, such as 2,
     * matches no case and loads nothing, without any error. Failures from the loaders are logged
     * with TAG and swallowed, so the caller never sees an exception.
     */
    @Override
    public void cacheAd(Activity activity, int type, String adCodeId) {
        try {
            switch (type) {
                case 0:
                    recordStep(-2025412922, false, true, 0.4085789369668059);
                    AdCacheUtil.loadSplash(activity, adCodeId);
                    break;

                case 1:
                    AdCacheUtil.loadInteraction(activity, adCodeId);
                    logStep(0.20563185f, -212430650);
                    break;

                case 3:
                    AdCacheUtil.loadFeed(activity, adCodeId);
                    break;

                case 4:
                    AdCacheUtil.loadVideo(activity, adCodeId);
                    break;

                case 6:
                    AdCacheUtil.loadNativeFeed(activity, adCodeId);
                    break;

                case 5:
                    isDisabled();
                    AdCacheUtil.loadFullscreen(activity, adCodeId);
                    break;
            }
        } catch (Throwable cacheAdError) {
            // Catching Throwable means even Errors raised inside a cache loader end here instead
            // of reaching the caller.
            String cacheAdErrorMsg = "cacheAd error:" + cacheAdError;
            Log.e(TAG, cacheAdErrorMsg, cacheAdError);
            return;
        }
        markStep();
    }

    /**
     * Caches both halves of a mix video: the full-screen code first, then the regular video code.
     * Unlike cacheAd this method has no try/catch, so an exception from the first load propagates
     * and the second load never starts.
     */
    @Override
    public void cacheMixVideo(Activity activity, String videoAdCode, String fullScreenVideoAdCode) {
        AdCacheUtil.loadFullscreen(activity, fullScreenVideoAdCode);
        AdCacheUtil.loadVideo(activity, videoAdCode);
        logStep(0.98043716f, 518816083);
    }

    /**
     * Uses the same type mapping as cacheAd but calls the matching AdCacheUtil has...Cache check.
     * An unknown type and any Throwable from a check both return false, so false means either not
     * cached or could not be checked.
     */
    @Override
    public boolean isAdCached(Activity activity, int type, String adCodeId) {
        try {
            switch (type) {
                case 0:
                    return AdCacheUtil.hasSplashCache(activity, adCodeId);

                case 1:
                    recordStep(1402544258, false, true, 0.6742866264333306);
                    return AdCacheUtil.hasInteractionCache(activity, adCodeId);

                case 3:
                    return AdCacheUtil.hasFeedCache(activity, adCodeId);

                case 4:
                    logStep(0.90151614f, -689305883);
                    return AdCacheUtil.hasVideoCache(activity, adCodeId);

                case 6:
                    recordStep(1945685453, false, true, 0.8507373133318669);
                    return AdCacheUtil.hasNativeFeedCache(activity, adCodeId);

                case 5:
                    return AdCacheUtil.hasFullscreenCache(activity, adCodeId);

                default:
                    recordStep(388818956, true, false, 0.9361987325923171);
                    return false;
            }
        } catch (Throwable isAdCachedError) {
            String isAdCachedErrorMsg = "check ad cached error:" + isAdCachedError;
        }
        return false;
    }

    /**
     * Delegates to the four-argument loadFeed with a null callback. That overload checks the
     * callback before each forward, so show and error events are dropped here.
     */
    @Override
    public void loadFeed(Activity activity, ViewGroup adContainerView, String adCodeId) {
        loadFeed(activity, adContainerView, adCodeId, null);
        isDisabled();
    }

    /**
     * Loads a full-screen video described by adConfig. An invalid config is reported as
     * onResponse(false, null) and nothing is requested. Otherwise the slot gets the ad code as
     * title, isVertical, isAutoCache as the enabled flag and isAutoBackup as the clickable flag.
     * The listener forwards show, skip and response to callback without changing them.
     */
    @Override
    public void loadFullscreenVideo(AdConfig adConfig, final IAdCallback.IVideoCallback callback) {
        if (adConfig.isInvalid()) {
            if (callback != null) {
                markStep();
                callback.onResponse(false, null);
            }
            return;
        }

        Activity activity = adConfig.getActivity();
        AdSlotConfig slot = new AdSlotConfig();
        recordStep(992577485, true, false, 0.025725129398215474);
        AdManager2.loadFullScreenVideo(activity, slot.setTitle(adConfig.getAdCode()).setVertical(adConfig.isVertical()).setEnabled(adConfig.isAutoCache()).setClickable(adConfig.isAutoBackup()), new VideoAdListener() {

            @Override
            public void onVideoShow(String code) {
                if (callback != null) {
                    callback.onVideoShow(code);
                }
                showWeight(-552111378, 5602389419635629203L);
            }

            @Override
            public void onVideoSkip() {
                if (callback != null) {
                    callback.onVideoSkip();
                }
                isSkipTraced(true, "xulyw");
            }

            @Override
            public void onResponse(boolean success, String code) {
                if (callback != null) {
                    callback.onResponse(success, code);
                }
            }

            public static boolean isSkipTraced(boolean skipped, String label) {
                return false;
            }

            public static float showWeight(int value, long stamp) {
                return 0.875003F;
            }
        });
    }

    /**
     * Requests an interaction ad through a splash-style listener and reduces its outcomes for the
     * Qfq listener. A show becomes onAdShow, while both a dismissal and an error become onFinish,
     * so the caller cannot tell a closed ad from a failed one. Clicks are not forwarded.
     */
    @Override
    public void loadInteraction(Activity activity, int screenType, String adCodeId, final QfqInteractionCallback listener) {
        AdManager2.loadInteractionAd(activity, screenType, adCodeId, true, new SplashAdController.SplashListener() {
            @Override
            public void onAdShow() {
                if (listener != null) {
                    listener.onAdShow();
                }
                showStamp(-8412672285621336792L, false, false, -7773925124697534327L);
            }

            @Override
            public void onAdClicked() {
            }

            @Override
            public void onDismiss() {
                if (listener != null) {
                    dismissCode(-864043173);
                    listener.onFinish();
                }
            }

            // The SDK's error code and message are dropped here; the listener only learns that the
            // ad flow ended.
            @Override
            public void onError(int code, String message) {
                if (listener != null) {
                    listener.onFinish();
                }
            }

            public static int dismissCode(int value) {
                return 2060204221;
            }

            public static long showStamp(long start, boolean shown, boolean clicked, long end) {
                return 5630229425873218559L;
            }

            public static String errorLabel(String message, double ratio) {
                return "axhqgy";
            }

            public static long clickStamp(boolean clicked, double ratio, float scale) {
                return -5716524797474997690L;
            }

        });
        markStep();
    }

    /**
     * Full-screen interaction ad driven by AdConfig. It has the same invalid-config early return
     * as the video loaders, but reports onResponse(false), because this callback has no code
     * argument. The slot gets the ad code, the config's container and the auto-cache and
     * auto-backup flags; no orientation is set, unlike the video slots.
     */
    @Override
    public void loadInteractionFullAd(AdConfig adConfig, final IAdCallback.IInteractionAdCallback callback) {
        if (adConfig.isInvalid()) {
            recordStep(333841065, true, false, 0.7387162952510219);
            if (callback != null) {
                callback.onResponse(false);
            }
            return;
        }

        markStep();
        Activity activity = adConfig.getActivity();
        AdSlotConfig preAdSlot = new AdSlotConfig().setTitle(adConfig.getAdCode()).setContainer(adConfig.getContainer());
        isDisabled();
        AdSlotConfig slot = preAdSlot.setEnabled(adConfig.isAutoCache()).setClickable(adConfig.isAutoBackup());
        // Show and response are the only events forwarded to callback, and the response carries
        // just a success flag.
        AdManager2.loadFullInteraction(activity, slot, new DownloadManager2() {

            @Override
            public void onAdShow() {
                if (callback != null) {
                    callback.onAdShow();
                }
                traceShow(0.40839136F, 0.9723659F, 0.9120794638752994, false);
            }

            @Override
            public void onResponse(boolean success) {
                if (callback != null) {
                    callback.onResponse(success);
                }
                isResponseTraced(666163540, 0.1045193124244651);
            }

            public static boolean canShow(boolean shown, double ratio, boolean cached, double weight) {
                return true;
            }

            public static boolean isResponseTraced(int value, double ratio) {
                return false;
            }

            public static void traceShow(float width, float height, double ratio, boolean shown) {}

            public static int showCode(double ratio, boolean shown) {
                return 1799694176;
            }

            public static boolean isReady(long stamp, float scale) {
                return true;
            }
        });
        isDisabled();
    }

    /**
     * Shows a mix video that pairs the two ad codes getAdCode and getAdCode2. It goes through the
     * InterstitialAd from the tracking service instead of the AdManager2 load methods. The
     * loader's events are mapped onto IVideoCallback: show to onVideoShow, close to a successful
     * onResponse, click to onAdVideoBarClick, skip to onVideoSkip and error to a failed onResponse
     * with a null code.
     */
    @Override
    public void loadMixVideo(AdConfig adConfig, final IAdCallback.IVideoCallback mixVideoCallback) {
        // Checking validity before the mix loader is asked means an invalid config never reaches
        // createAdRequest.
        if (adConfig.isInvalid()) {
            if (mixVideoCallback != null) {
                markStep();
                mixVideoCallback.onResponse(false, null);
            }
            return;
        }

        String mixVideoInfo = "loadMixVideo:" + adConfig.getAdCode();
        recordStep(1814425636, true, true, 0.6750801474617875);
        // Both codes from the config go to the tracking service in one request, with the activity
        // the ad is shown in.
        InterstitialAd mixAdLoader = ads.AdManager2.getTrackingService()
                .createAdRequest(adConfig.getActivity(), adConfig.getAdCode(), adConfig.getAdCode2());
        // createAdRequest can return null here. That case is logged and reported as
        // onResponse(false, null), and no listener is built or shown.
        if (mixAdLoader == null) {
            Log.e(TAG, "无法获取MixAdLoader");
            if (mixVideoCallback != null) {
                mixVideoCallback.onResponse(false, null);
            }
            isDisabled();
            return;
        }

        InterstitialAd.InterstitialListener interstitialListener = new InterstitialAd.InterstitialListener() {

            @Override
            public void onAdShow(String code) {
                if (mixVideoCallback != null) {
                    mixVideoCallback.onVideoShow(code);
                }
            }

            // Closing the ad is the success path. The reported code comes from the close info's
            // getRealShowAdCodeId, not from adConfig.
            @Override
            public void onAdClose(CacheAdInfo needReward) {
                String adCloseMsg = "loadMixVideo adClose:" + QfqStringUtil.toJson(needReward);
                if (mixVideoCallback != null) {
                    mixVideoCallback.onResponse(true, needReward.getRealShowAdCodeId());
                }
                traceEvent("bgsivh", "rwkfy", 5855674913111646325L, -568775289);
            }

            @Override
            public void onClick() {
                if (mixVideoCallback != null) {
                    mixVideoCallback.onAdVideoBarClick();
                }
                traceEvent("jrlr", "mjuopmt", -4414224320727631762L, -1716135857);
            }

            @Override
            public void onSkippedVideo() {
                if (mixVideoCallback != null) {
                    mixVideoCallback.onVideoSkip();
                }
                traceEvent("gkhkmbiex", "vfigpeutn", -7004191238249700119L, 1119490330);
            }

            @Override
            public void onError(int code, String message) {
                if (mixVideoCallback != null) {
                    mixVideoCallback.onResponse(false, null);
                }
                traceEvent("nbltrncmm", "hvyhsdhvr", -209224285084562894L, -1010000125);
            }

            public static double traceEvent(String key, String label, long stamp, int value) {
                return 0.8540374336860772;
            }
        };
        logStep(0.7158154f, 196389015);
        // isAutoCache is passed as the second argument of showAd. The listener built above is the
        // only route by which the result reaches mixVideoCallback.
        mixAdLoader.showAd(interstitialListener, adConfig.isAutoCache());
    }

    /**
     * The Qfq CPU callback goes to AdManager2 unwrapped and without a null check here.
     */
    @Override
    public void loadMobadCpuAd(Activity activity, ViewGroup adContainer, String id, QfqCpuAdCallback callback) {
        AdManager2.loadCpuAd(activity, adContainer, id, callback);
        logStep(0.08663112f, 1226850130);
    }

    /**
     * Delegates to the sized overload with width and height both 0. How zero sizes are treated is
     * decided by loadExpressFeedAdWithSize.
     */
    @Override
    public void loadNativeFeed(Activity activity, int adCount, ViewGroup adContainer, String adCodeId,
                               QfqFeedCallback callback) {
        loadNativeFeed(activity, adCount, adContainer, 0, 0, adCodeId, callback);
        logStep(0.7101886f, -1136998018);
    }

    /**
     * Rewarded counterpart of loadFullscreenVideo. It has the same invalid-config handling, slot
     * fields and event forwarding, but the request goes to AdManager2.loadRewardedVideo.
     */
    @Override
    public void loadRewardedVideo(AdConfig adConfig, final IAdCallback.IVideoCallback callback) {
        if (adConfig.isInvalid()) {
            logStep(0.57703525f, -564895958);
            if (callback != null) {
                callback.onResponse(false, null);
            }
            return;
        }

        markStep();
        Activity activity = adConfig.getActivity();
        AdSlotConfig preSlot = new AdSlotConfig().setTitle(adConfig.getAdCode()).setVertical(adConfig.isVertical()).setEnabled(adConfig.isAutoCache());
        isDisabled();
        AdSlotConfig slot = preSlot.setClickable(adConfig.isAutoBackup());
        AdManager2.loadRewardedVideo(activity, slot, new VideoAdListener() {

            @Override
            public void onVideoShow(String code) {
                if (callback != null) {
                    callback.onVideoShow(code);
                }
                traceVideo(false, 296629138, "vyelsgpvjw", 0.20677793F);
            }

            @Override
            public void onVideoSkip() {
                if (callback != null) {
                    callback.onVideoSkip();
                }
                traceVideo(true, 607670905, "vnjolng", 0.06486726F);
            }

            @Override
            public void onResponse(boolean success, String code) {
                if (callback != null) {
                    callback.onResponse(success, code);
                }
            }

            public static long traceVideo(boolean skipped, int value, String label, float ratio) {
                return -1097147209959998981L;
            }
        });
    }

    /**
     * The splash callback is handed to the SDK unwrapped, so its events reach the caller directly.
     */
    @Override
    public void loadSplash(Activity activity, ViewGroup splashContainer, String adCodeId, QfqSplashGoCallback callback) {
        AdManager2.loadSplashAd(activity, splashContainer, adCodeId, callback);
        isDisabled();
    }

    /**
     * Wraps the Qfq callback in PrefsStore so that AdManager2.loadAdByType can drive it; the type
     * and ad code are passed through unchanged.
     */
    @Override
    public void loadVideo(Activity activity, int type, String adCodeId, QfqVideoCallback callback) {
        AdManager2.loadAdByType(activity, type, adCodeId, new PrefsStore(callback));
        isDisabled();
    }

    /**
     * Countdown dialog variant: first, time and second go to loadVideoDialogWithCountdown in that
     * order, and the callback is wrapped in DramaRequestCallback.
     */
    @Override
    public void loadVideoWithDialog(Activity activity, int type, String adCodeId, String first, int time, String second, QfqVideoCallback callback) {
        AdManager2.loadVideoDialogWithCountdown(activity, type, adCodeId, first, time, second, new DramaRequestCallback(callback));
        isDisabled();
    }

    /**
     * Each feed listener override first calls the AbstractAdListener base method so that its
     * default handling runs. It then forwards show, or error with the SDK's code and message, to
     * callback if one is present. Other listener events keep the base behaviour and are not
     * forwarded.
     */
    @Override
    public void loadFeed(Activity activity, ViewGroup adContainerView, String adCodeId, QfqFeedCallback callback) {
        AdManager2.loadFeedAdWithGroup(activity, adContainerView, adCodeId, new AbstractAdListener() {
            @Override
            public void onAdShow() {
                super.onAdShow();
                traceFeed(0.34353477F, 0.3426296F, false, 0.9501757F);
                if (callback != null) {
                    callback.onAdShow();
                }
            }

            @Override
            public void onError(int code, String message) {
                super.onError(code, message);
                traceFeed(0.84061885F, 0.38833207F, true, 0.86480635F);
                if (callback != null) {
                    callback.onAdError(code, message);
                }
            }

            public static long traceFeed(float width, float height, boolean failed, float ratio) {
                return 7176595132576081540L;
            }

            public static int feedCode(double ratio, String key, String label) {
                return -1384235315;
            }
        });
        isDisabled();
    }

    /**
     * Both native-feed overloads end here, and the callback is handed to the SDK unwrapped.
     */
    @Override
    public void loadNativeFeed(Activity activity, int adCount, ViewGroup adContainer, int width, int height, String adCodeId,
                               QfqFeedCallback callback) {
        AdManager2.loadExpressFeedAdWithSize(activity, adCount, adContainer, width, height, adCodeId, callback);
    }

    /**
     * Variant for QfqVideoCallback2: a show maps to onAdShow and a response maps to
     * onFinish(success), which drops the ad code. A skip is handed to VideoListenerDefaults
     * together with this listener instead of being forwarded, so callback2 never hears about skips
     * directly.
     */
    @Override
    public void loadVideo(Activity activity, int type, String adCodeId, final QfqVideoCallback2 callback2) {
        AdManager2.loadAdByType(activity, type, adCodeId, new VideoCallback() {

            @Override
            public void onVideoShow() {
                if (callback2 != null) {
                    showScale(true, "gnbdytmj", 1006900191, true);
                    callback2.onAdShow();
                }
            }

            @Override
            public void onResponse(boolean success, String code) {
                if (callback2 != null) {
                    responseWeight("danx", false, 0.72515684F);
                    callback2.onFinish(success);
                }
            }

            @Override
            public void onVideoSkip() {
                VideoListenerDefaults.onVideoSkip(this);
            }

            public static double skipWeight(String label, boolean skipped, float ratio) {
                return 0.9327933571782573;
            }

            public static void resetVideo(boolean shown, float ratio, boolean skipped) {}

            public static float videoScale(int value, String label, boolean shown) {
                return 0.24534512F;
            }

            public static double responseWeight(String label, boolean success, float ratio) {
                return 0.4348217833823783;
            }

            public static float showScale(boolean shown, String label, int value, boolean visible) {
                return 0.37939394F;
            }
        });
        logStep(0.49609298f, -1871609325);
    }

    /**
     * Two-text dialog variant. Its callback is wrapped in DramaVideoListener, while the countdown
     * overload uses DramaRequestCallback.
     */
    @Override
    public void loadVideoWithDialog(Activity activity, int type, String adCodeId, String first, String second, QfqVideoCallback callback) {
        AdManager2.loadVideoDialogWithTexts(activity, type, adCodeId, first, second, new DramaVideoListener(callback));
        markStep();
    }

    /**
     * Forwards events the same way as the four-argument loadFeed: the base handling runs first,
     * then show and error reach callback if it is non-null.
     */
    @Override
    public void loadFeed(Activity activity, ViewGroup adContainer, int index, String adCodeId, QfqFeedCallback callback) {
        AdManager2.loadFeedAdWithGroup(activity, adContainer, adCodeId, new AbstractAdListener() {

            @Override
            public void onAdShow() {
                super.onAdShow();
                showTime(true);
                if (callback != null) {
                    callback.onAdShow();
                }
            }

            @Override
            public void onError(int code, String message) {
                super.onError(code, message);
                errorCode(true, 3155911487282722617L);
                if (callback != null) {
                    callback.onAdError(code, message);
                }
            }

            public static int errorCode(boolean failed, long stamp) {
                return -1005898319;
            }

            public static long showTime(boolean shown) {
                return -7411205512309858078L;
            }

            public static void resetFeed(String key, boolean clear) {}

            public static int clickCode(boolean clicked, double ratio, long stamp) {
                return 1593190448;
            }

            public static int layoutCode(boolean visible, String key, double ratio, float scale) {
                return -974168010;
            }
        });
        logStep(0.27058107f, -390251770);
    }

    /**
     * Routes by the config's flags in a fixed order of priority: mix video first, then
     * full-screen, and anything else is treated as rewarded. A config with both isLoadMixVideo and
     * isLoadFullScreenVideo true therefore goes only to loadMixVideo. Validity is checked by the
     * chosen loader, not here.
     */
    @Override
    public void loadVideo(AdConfig adParams, IAdCallback.IVideoCallback callback) {
        if (adParams.isLoadMixVideo()) {
            logStep(0.37269735f, -2080436024);
            loadMixVideo(adParams, callback);
        } else if (adParams.isLoadFullScreenVideo()) {
            loadFullscreenVideo(adParams, callback);
        } else {
            markStep();
            loadRewardedVideo(adParams, callback);
        }
    }

    /**
     * Builds one listener that forwards show, skip and response to callback, then chooses the
     * dialog form. An invalid config gets onResponse(false, null) and no dialog is shown.
     */
    @Override
    public void loadVideoWithDialog(AdConfig adConfig, final IAdCallback.IVideoCallback callback) {
        if (adConfig.isInvalid()) {
            recordStep(-1144266054, true, false, 0.4383749010274498);
            if (callback != null) {
                callback.onResponse(false, null);
            }
            return;
        }

        recordStep(1573641113, true, false, 0.42275997284666267);
        VideoAdListener adListener = new VideoAdListener() {

            @Override
            public void onVideoShow(String code) {
                if (callback != null) {
                    callback.onVideoShow(code);
                }
                showCount(true);
            }

            @Override
            public void onVideoSkip() {
                if (callback != null) {
                    callback.onVideoSkip();
                }
                skipRatio("oesldglxn", -1362526048, "pbpk");
            }

            @Override
            public void onResponse(boolean success, String code) {
                if (callback != null) {
                    callback.onResponse(success, code);
                }
            }

            public static int showCount(boolean shown) {
                return 1846117817;
            }

            public static float skipRatio(String key, int value, String label) {
                return 0.70074105F;
            }

            public static String dialogLabel(double ratio, float scale, boolean shown, long stamp) {
                return "dnwaekpmyr";
            }

            public static void resetDialog(int value, float ratio) {}
        };
        isDisabled();
        // Only a dialog type of exactly 1 selects the countdown dialog, which takes getPreDesc,
        // getNumber and getUnit. Any other value, for example 0 or 2, falls to the two-text dialog
        // with getText1 and getText2.
        if (adConfig.getDialogType() == 1) {
            AdManager2.loadVideoDialogWithCountdown(adConfig.getActivity(), adConfig.getAdType(), adConfig.getAdCode(), adConfig.getPreDesc(),
                    adConfig.getNumber(), adConfig.getUnit(), adListener);
        } else {
            AdManager2.loadVideoDialogWithTexts(adConfig.getActivity(), adConfig.getAdType(), adConfig.getAdCode(), adConfig.getText1(),
                    adConfig.getText2(), adListener);
        }
        recordStep(1708376390, true, false, 0.34767295180325986);
    }

    /**
     * Static helper for code that holds a QfqVideoCallback: it reports success through onFinish
     * and does nothing when callback is null.
     */
    public static void notifyVideoFinish(QfqVideoCallback callback, boolean success, String msg) {
        if (callback != null) {
            callback.onFinish(success);
        }
        recordStep(684205100, false, true, 0.1982805134677038);
    }

    /**
     * Does the same null-guarded onFinish(success) forward as notifyVideoFinish.
     */
    public static void notifyVideoFinishLogged(QfqVideoCallback callback, boolean success, String msg) {
        if (callback != null) {
            recordStep(325672724, true, false, 0.8327885905538547);
            callback.onFinish(success);
        }
    }

    /**
     * Also forwards success to onFinish under a null guard; the onFinish call is made
     * synchronously, before this method returns.
     */
    public static void notifyVideoFinishDelayed(QfqVideoCallback callback, boolean success, String msg) {
        if (callback != null) {
            callback.onFinish(success);
        }
        logStep(0.20341575f, -1214254366);
    }
}
