/*
 * Static entry points for showing ads and ad pop-ups. Each path builds an AdConfig2 from an ad
 * code and an accepted size, gets a loader from ads.AdManager2.getTrackingService() or AppBridge,
 * and turns that loader's listener events into calls on the caller's callback. The rewarded,
 * full-screen, interaction and feed paths retry by calling themselves again when the slot config's
 * isClickable() is true, after reset() or new texts. Pop-up dialogs share three static maps:
 * dialog instances, pending callbacks, and Activity class names that already have a destroy
 * observer; that observer dismisses and drops the Activity's dialogs. Banner, splash and feed
 * loaders are released from an ON_DESTROY lifecycle observer when the Activity is a
 * ComponentActivity.
 */
package sdk.core.ad.manager;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.baidu.mobads.sdk.api.CPUWebAdRequestParam;
import com.baidu.mobads.sdk.api.CpuAdView;
import com.baidu.mobads.sdk.api.CpuLpFontSize;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;
import com.google.gson.JsonObject;

import app.sdk.core.data.model.AdConfig2;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import app.feed.UserCenterManager;

import app.ads.ScreenStatusChecker;
import app.ads.DisplayUtils;

import ads.feed.AdSlotConfig;
import ads.feed.AbstractAdListener;
import ads.feed.AbstractFeedAdListener;
import ads.feed.VideoAdListener;
import ads.feed.ErrorCallback;
import adkit.FeedAdListener;
import ads.feed.DownloadManager2;
import ads.feed.NativeAdBinder;
import ads.PopWindowParams;
import ads.AdLoaderFactory;
import ads.feed.ResponseCallback;
import ads.RewardVideoListener;
import ads.feed.VideoCallback;

import app.ads2.AppBridge;

import ads.BannerAd;
import ads.DialogAd;
import ads.PopupAd;
import ads.SplashAd;
import ads.FeedAd;
import ads.SplashAdLoader;
import ads.SplashAdController;
import ads.FullScreenAd;
import ads.RewardVideoAd;
import ads.RewardVideoAd2;

import vch.qqf.common.loader.QfqAdLoader;

public class AdManager2 {
    private static final String TAG = "xblnv3";
    //弹窗实例, 键为 key 或 Activity 类名 + key
    private static Map<String, DialogAd> dialogAds = new HashMap<>();
    //弹窗回调, 键为 key + 参数哈希
    private static Map<String, ErrorCallback> dialogCallbacks = new HashMap<>();
    //已注册生命周期监听的 Activity 类名
    private static Map<String, String> activityKeys = new HashMap<>();

    /**
     * Each of these three getters returns the live static map, so a caller that changes it changes
     * the state that showPopWindow reads and writes.
     */
    public static Map getActivityKeys() {
        return activityKeys;
    }

    public static Map getDialogCallbacks() {
        return dialogCallbacks;
    }

    public static Map getDialogAds() {
        return dialogAds;
    }

    public static String getTag() {
        return TAG;
    }

    /**
     * 激励视频
     */
    public static void loadRewardedVideoByCode(Activity activity, String adCode, ResponseCallback callback) {
        // Wraps the code in a fresh AdSlotConfig; the title is the only field set here.
        loadRewardedVideo(activity, new AdSlotConfig().setTitle(adCode), callback);
    }

    /**
     * The callback may be null. It gets onResponse(false, null) for null inputs, a missing loader,
     * onError, or a reward failure that is not retried. It gets onResponse(true, s) on completion
     * and onVideoSkip() on skip.
     */
    public static void loadRewardedVideo(final Activity activity, final AdSlotConfig slotConfig, final ResponseCallback callback) {
        if (activity == null || slotConfig == null) {
            if (callback != null) callback.onResponse(false, null);
            return;
        }

        String adId = slotConfig.getTitle();

        // The accepted size is fixed at 1080x1920 whatever the screen is. Orientation is copied
        // from the slot config, and the user id comes from AppBridge.getUserAgent().
        AdConfig2.Builder builder = new AdConfig2.Builder().adCode(adId).adViewAcceptedSize(1080, 1920).userId(AppBridge.getUserAgent()).orientation(slotConfig.getOrientation());
        AdConfig2 adConfig = builder.build();

        RewardVideoAd rewardVideoLoader;
        // When isLoaded() is true, the loader gets the slot's call-to-action and description
        // texts; otherwise it gets the plain variant with config and activity only.
        if (slotConfig.isLoaded()) {
            String callToAction = slotConfig.getCallToAction();
            String description = slotConfig.getDescription();
            rewardVideoLoader = ads.AdManager2.getTrackingService().createRewardVideoLoaderWithTexts(adConfig, callToAction, description, activity);
        } else {
            rewardVideoLoader = ads.AdManager2.getTrackingService().createRewardVideoLoaderSimple(adConfig, activity);
        }

        if (rewardVideoLoader == null) {
            if (callback != null) callback.onResponse(false, null);
            return;
        }

        RewardVideoListener rewardVideoListener = new RewardVideoListener() {
            @Override
            public void onError(int i, String s) {
                super.onError(i, s);
                if (callback != null) {
                    callback.onResponse(false, null);
                }
            }


            @Override
            public void onVideoComplete(String s) {
                super.onVideoComplete(s);

                if (callback != null) {
                    callback.onResponse(true, s);
                }

            }

            @Override
            public void onSkippedVideo() {
                super.onSkippedVideo();
                if (callback != null) {
                    callback.onVideoSkip();
                }

            }

            @Override
            public void onAdVideoBarClick() {
                super.onAdVideoBarClick();

            }

            @Override
            public void onAdShow(String s) {
                super.onAdShow(s);

                if (callback != null) {
                    // VideoCallback is checked first, so a callback that implements both
                    // interfaces only gets the no-argument onVideoShow(), and the ad id string is
                    // dropped.
                    if (callback instanceof VideoCallback) {
                        ((VideoCallback) callback).onVideoShow();
                    } else if (callback instanceof VideoAdListener) {
                        ((VideoAdListener) callback).onVideoShow(s);
                    }
                }
            }

            @Override
            public void onRewardFailed(int code, String msg, String buttonText, String description) {
                super.onRewardFailed(code, msg, buttonText, description);
                //允许重试时带上新文案重新加载
                if (slotConfig.isClickable()) {
                    slotConfig.setTexts(buttonText, description);
                    // The retry builds a new config, loader and listener, and the callback hears
                    // nothing about this failure. Retries go on as long as isClickable() keeps
                    // returning true.
                    AdManager2.loadRewardedVideo(activity, slotConfig, callback);
                } else {
                    if (callback != null) {
                        callback.onResponse(false, null);
                    }
                }
            }
        };
        // The slot's isEnabled() flag is handed to the loader as the second argument of showVideo.
        rewardVideoLoader.showVideo(rewardVideoListener, slotConfig.isEnabled());
    }

    /**
     * 全屏视频
     */
    public static void loadFullScreenVideoByCode(Activity activity, String adCode, ResponseCallback callback) {
        loadFullScreenVideo(activity, new AdSlotConfig().setTitle(adCode), callback);
    }

    /**
     * Follows loadRewardedVideo, with three differences. Orientation comes from isVertical(). The
     * loader is a RewardVideoAd2 started with showAd. The retry is triggered by onError after
     * reset(), not by a reward failure.
     */
    public static void loadFullScreenVideo(Activity activity, AdSlotConfig slotConfig, ResponseCallback callback) {
        if (activity == null || slotConfig == null) {
            Log.e(TAG, "activity is null");
            if (callback != null) callback.onResponse(false, null);
            return;
        }

        String adId = slotConfig.getTitle();
        // isVertical() true maps to VIDEO_ORIENTATION_VERTICAL and false to
        // VIDEO_ORIENTATION_HORIZONTAL; no other orientation can be requested here.
        AdConfig2.Builder builder = new AdConfig2.Builder().adCode(adId).adViewAcceptedSize(1080, 1920).userId(AppBridge.getUserAgent()).orientation(slotConfig.isVertical() ? AdConfig2.VIDEO_ORIENTATION_VERTICAL : AdConfig2.VIDEO_ORIENTATION_HORIZONTAL);
        AdConfig2 adConfig = builder.build();

        RewardVideoAd2 rewardVideoLoader;
        if (slotConfig.isLoaded()) {
            rewardVideoLoader = ads.AdManager2.getTrackingService().createRewardVideoLoader(adConfig, activity);
        } else {
            rewardVideoLoader = ads.AdManager2.getTrackingService().createRewardVideoLoaderDefault(adConfig, activity);
        }

        if (rewardVideoLoader == null) {
            Log.e(TAG, "无法获取QfqFullScreenAdLoader");
            if (callback != null) callback.onResponse(false, null);
            return;
        }

        rewardVideoLoader.showAd(new RewardVideoListener() {
            @Override
            public void onError(int i, String s) {
                super.onError(i, s);
                //允许重试时重置后重新加载
                if (slotConfig.isClickable()) {
                    slotConfig.reset();
                    // Like the rewarded path, each retry starts over from the builder, and the
                    // callback only hears a result once a retry succeeds or isClickable() turns
                    // false.
                    AdManager2.loadFullScreenVideo(activity, slotConfig, callback);
                } else {
                    if (callback != null) {
                        callback.onResponse(false, null);
                    }
                }
            }


            @Override
            public void onVideoComplete(String s) {
                super.onVideoComplete(s);
                if (callback != null) {
                    callback.onResponse(true, s);
                }
            }

            @Override
            public void onSkippedVideo() {
                super.onSkippedVideo();
                if (callback != null) {
                    callback.onVideoSkip();
                }
            }

            @Override
            public void onAdVideoBarClick() {
                super.onAdVideoBarClick();
            }

            @Override
            public void onAdShow(final String s) {
                super.onAdShow(s);
                if (callback != null) {
                    // Same precedence as in loadRewardedVideo: VideoCallback wins over
                    // VideoAdListener.
                    if (callback instanceof VideoCallback) {
                        ((VideoCallback) callback).onVideoShow();
                    } else if (callback instanceof VideoAdListener) {
                        ((VideoAdListener) callback).onVideoShow(s);
                    }
                }
            }
        });
    }

    /**
     * 通用加载
     */
    public static void loadVideoByAdType(Activity activity, AdSlotConfig slotConfig, ResponseCallback callback) {
        // slotConfig must be non-null, because getPageNumber() runs before the null checks inside
        // the target methods. Page number 5 goes to loadFullScreenVideo; any other value, such as
        // 3, goes to loadRewardedVideo.
        if (slotConfig.getPageNumber() == 5) {
            loadFullScreenVideo(activity, slotConfig, callback);
        } else {
            loadRewardedVideo(activity, slotConfig, callback);
        }
    }


    public static void loadVideoAd(Activity activity, boolean isFullScreen, String adCode, ResponseCallback callback) {
        // Each branch makes a fresh slot config from the code, so no retry or text settings carry
        // over.
        if (isFullScreen) {
            loadFullScreenVideoByCode(activity, adCode, callback);
        } else {
            loadRewardedVideoByCode(activity, adCode, callback);
        }
    }


    /**
     * type 为 5 时加载全屏视频, 否则加载激励视频
     */
    public static void loadAdByType(Activity activity, int type, String appCode, ResponseCallback callback) {
        // For example, type 5 gives a full-screen video, while type 1 or 0 gives a rewarded video.
        boolean isFullScreen = type == 5;
        loadVideoAd(activity, isFullScreen, appCode, callback);
    }

    public static void loadInteractionAd(Activity activity, int type, String adCode, boolean isPre, SplashAdController.SplashListener listener) {
        // When isPre is true, the work goes to AppBridge.openForm and the listener is never called
        // on this path.
        if (isPre) {
            AppBridge.openForm(activity, type, adCode);
        } else {
            AdSlotConfig slotConfig = new AdSlotConfig().setTitle(adCode);
            showInteractionAd(activity, type, slotConfig, listener);
        }
    }

    /**
     * Reports onResponse(true) only on dismiss. It reports onResponse(false) for null inputs, a
     * missing loader or a load error. Show events go to callback.onAdShow(), and clicks are
     * ignored.
     */
    public static void loadFullInteraction(Activity activity, final AdSlotConfig slotConfig, DownloadManager2 callback) {
        if (activity == null || slotConfig == null) {
            if (callback != null) callback.onResponse(false);
            return;
        }

        String adId = slotConfig.getTitle();
        // No orientation or interaction type is set for this splash loader, unlike the video and
        // interaction paths.
        AdConfig2.Builder builder = new AdConfig2.Builder().adCode(adId).adViewAcceptedSize(1080, 1920).userId(AppBridge.getUserAgent());
        AdConfig2 adConfig = builder.build();
        SplashAdLoader splashAdLoader = ads.AdManager2.getTrackingService().createSplashLoader(adConfig, activity);

        if (splashAdLoader == null) {
            if (callback != null) callback.onResponse(false);
            return;
        }

        SplashAdLoader.SplashLoadListener splashLoadListener = new SplashAdLoader.SplashLoadListener() {
            @Override
            public void onLoadError(int code, String msg, String docType, String docTitle) {
                if (callback != null) callback.onResponse(false);
            }

            @Override
            public void onAdClicked() {

            }

            @Override
            public void onDismiss() {
                if (callback != null) callback.onResponse(true);

            }

            @Override
            public void onAdShow() {
                if (callback != null) callback.onAdShow();
            }
        };

        // The container comes from the slot config; this method never checks it for null.
        splashAdLoader.showSplash(slotConfig.getContainer(), splashLoadListener);
    }

    public static void loadInteractionAdSimple(Activity activity, int type, String adCode, boolean isPre) {
        // All four listener methods are empty, so the show result, including any error, is
        // dropped.
        loadInteractionAd(activity, type, adCode, isPre, new SplashAdController.SplashListener() {
            @Override
            public void onDismiss() {
            }

            @Override
            public void onError(int code, String msg) {
            }

            @Override
            public void onAdShow() {
            }

            @Override
            public void onAdClicked() {
            }
        });
    }

    /**
     * activity and slotConfig are not null-checked here; getTitle() runs at once. The config
     * carries the interaction type but no accepted size or user id.
     */
    public static void showInteractionAd(final Activity activity, final int type, final AdSlotConfig slotConfig, final SplashAdController.SplashListener listener) {
        String adId = slotConfig.getTitle();
        AdConfig2.Builder builder = new AdConfig2.Builder();
        AdConfig2 adConfig = builder.adCode(adId).interactionType(type).build();
        SplashAdController adLoader;
        if (slotConfig.isLoaded()) {
            adLoader = ads.AdManager2.getTrackingService().createInteractionLoader(adConfig, activity);
        } else {
            adLoader = ads.AdManager2.getTrackingService().createInteractionLoaderDefault(adConfig, activity);
        }

        if (adLoader == null) {
            if (listener != null) {
                // A missing loader is reported as error 404 and is not retried, even when
                // isClickable() is true; only listener errors lead to a retry.
                listener.onError(404, "no adloader");
            }
            return;
        }

        SplashAdController.SplashListener splashListener = new SplashAdController.SplashListener() {
            @Override
            public void onDismiss() {
                if (listener != null) {
                    listener.onDismiss();
                }
            }

            @Override
            public void onError(int i, String s) {
                //允许重试时重置后重新加载
                if (slotConfig.isClickable()) {
                    slotConfig.reset();
                    // The retry reuses the same type and listener, so the caller's listener only
                    // sees the final outcome.
                    AdManager2.showInteractionAd(activity, type, slotConfig, listener);
                } else {
                    if (listener != null) {
                        listener.onError(i, s);
                    }
                }
            }

            @Override
            public void onAdShow() {
                if (listener != null) {
                    listener.onAdShow();
                }
            }

            @Override
            public void onAdClicked() {
                if (listener != null) {
                    listener.onAdClicked();
                }
            }
        };
        // A null container is passed, so the interaction loader decides where the ad is shown.
        adLoader.showSplash(null, splashListener);
    }

    /**
     * 开屏广告
     */
    public static void loadSplashAd(Activity activity, ViewGroup viewId, String appCode, final QfqAdLoader.QfqSplashGoCallback callback) {
        AdConfig2.Builder builder = new AdConfig2.Builder().adCode(appCode);
        AdConfig2 adConfig = builder.adViewAcceptedSize(1080, 1920).build();

        BannerAd bannerAd = ads.AdManager2.getTrackingService().createBannerLoader(adConfig, activity);
        if (bannerAd == null) {
            // This is the only null check on the callback; the listener methods below call it
            // directly, so a null callback is only tolerated when no loader is created.
            if (callback != null) {
                callback.onError();
            }
            return;
        }

        BannerAd.BannerAdListener bannerListener = new BannerAd.BannerAdListener() {

            @Override
            public void onAdExposed() {
                callback.onClose();
            }

            @Override
            public void onAdClicked() {
                callback.onClick();
            }

            @Override
            public void onAdFailed(String s, String s1) {

            }

            @Override
            public void onAdError(int code, String msg, String title) {
                callback.onError();
            }

            @Override
            public void onTimeout() {
                callback.onClose();
            }
        };
        bannerAd.loadBanner(viewId, bannerListener);


        // The observer removes itself before destroying the banner, so destroy() runs once. For an
        // Activity that is not a ComponentActivity, no destroy is scheduled here.
        if (activity instanceof ComponentActivity) {
            ((ComponentActivity) activity).getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        source.getLifecycle().removeObserver(this);
                        bannerAd.destroy();
                    }
                }
            });
        }

    }

    public static void preloadAd(Activity activity, String posId, boolean isFull) {
        // Hands preloading of posId to the launcher from AdLoaderFactory.
        AdLoaderFactory.getLauncher().preload(activity, posId, true);
    }

    public static void loadFeedAdWithoutSize(Activity activity, int adContainType, final ViewGroup adContainer, boolean closeShow, String adId, QfqAdLoader.QfqFeedCallback callback) {
        // Width and height of 0 make loadNativeFeed use its defaults: screen width minus 76dp, and
        // half that width as the height. closeShow becomes the autoDel flag.
        loadNativeFeed(activity, adContainType, adContainer, closeShow, 0, 0, adId, callback);
    }

    public static void loadFeedAdWithGroup(Activity activity, final ViewGroup adLayout, String adCode, AbstractAdListener adListener) {
        // The container and the title are the only settings on the slot config. An empty code
        // later falls back to the Activity's simple name inside loadFeed.
        AdSlotConfig slotConfig = new AdSlotConfig().setContainer(adLayout);
        loadFeed(activity, slotConfig.setTitle(adCode), adListener);
    }

    public static void loadExpressFeedAdDefault(Activity activity, int adContainType, final ViewGroup adContainer, String adCode, QfqAdLoader.QfqFeedCallback callback) {
        // Each express variant passes autoDel as true, so a click clears the container.
        loadExpressFeedAdWithSize(activity, adContainType, adContainer, 0, 0, adCode, callback);
    }

    public static void loadExpressFeedAdWithHeight(Activity activity, int adContainType, final ViewGroup adContainer, int height, String adCode, QfqAdLoader.QfqFeedCallback callback) {
        // Only the height is fixed here; a width of 0 is later replaced by the screen-derived
        // width.
        loadExpressFeedAdWithSize(activity, adContainType, adContainer, 0, height, adCode, callback);
    }

    public static void loadExpressFeedAdWithSize(Activity activity, int adContainType, final ViewGroup adContainer, int width, int height, String adCode, QfqAdLoader.QfqFeedCallback callback) {
        loadNativeFeed(activity, adContainType, adContainer, true, width, height, adCode, callback);
    }


    public static void showPopWindow(Activity activity, PopWindowParams params) {
        // With a null key and a null callback, the dialog is not cached, no callback is stored,
        // and the dialog is dismissed after its first close.
        showPopWindow(activity, null, params, null);
    }

    public static void showPopWindow(Activity activity, String key, PopWindowParams params, ErrorCallback callback) {
        // The label comes from params.getLabel(), and the string form of params is passed on as
        // the adCode argument.
        showPopWindow(activity, key, params.getLabel(), params.toString(), callback);
    }

    /**
     * A non-empty key gives a cached dialog per Activity class and key, plus one destroy observer
     * per Activity class. The callback is stored under key plus the ad code's hash and fires at
     * most once, on the first action or close. adCode must be non-null because its hashCode() is
     * taken.
     */
    public static void showPopWindow(Activity activity, final String key, int label, String adCode, final ErrorCallback callback) {
        final DialogAd dialogRef;
        // A cached dialog is reused when one is stored under the Activity class name + key, or
        // else under the bare key. Otherwise a new one is created.
        if (!TextUtils.isEmpty(key) && AdManager2.dialogAds.containsKey(activity.getClass().getName() + key)) {
            // For example, class a.b.MainActivity with key "exit" looks up "a.b.MainActivityexit".
            dialogRef = AdManager2.dialogAds.get(activity.getClass().getName() + key);
        } else if (!TextUtils.isEmpty(key) && AdManager2.dialogAds.containsKey(key)) {
            // This class only stores composite keys, so a bare-key entry can only come through the
            // map returned by getDialogAds(). Once found, it is also stored under the composite
            // key below and shared.
            dialogRef = AdManager2.dialogAds.get(key);
        } else {
            dialogRef = AppBridge.createTracker();
        }

        if (!TextUtils.isEmpty(key)) {
            String className = activity.getClass().getName();
            String curDialogkey = className + key;
            // The first dialog stored for a class and key stays; later calls reuse it and never
            // replace it.
            if (!AdManager2.dialogAds.containsKey(curDialogkey)) {
                AdManager2.dialogAds.put(curDialogkey, dialogRef);
            }

            // The marker is kept per class name, so two live instances of one Activity class share
            // the observer registered by whichever called first. Activities that are not
            // ComponentActivity get no observer, and their dialogs stay cached.
            if (!AdManager2.activityKeys.containsKey(className) && activity instanceof ComponentActivity) {
                AdManager2.activityKeys.put(className, "");
                //Activity 销毁时关闭并移除该 Activity 下的所有弹窗
                ((ComponentActivity) activity).getLifecycle().addObserver(new LifecycleEventObserver() {
                    @Override
                    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                        if (event == Lifecycle.Event.ON_DESTROY) {
                            source.getLifecycle().removeObserver(this);
                            // The class name is removed before the scan, so ownedByLongerClass
                            // does not see it, and a later instance of this class can register a
                            // new observer.
                            AdManager2.activityKeys.remove(className);

                            Set<Map.Entry<String, DialogAd>> entries = AdManager2.dialogAds.entrySet();
                            Iterator<Map.Entry<String, DialogAd>> iterator = entries.iterator();
                            while (iterator.hasNext()) {
                                Map.Entry<String, DialogAd> entry = iterator.next();
                                String trackerKey = entry.getKey();
                                // A prefix match alone would also catch longer class names. For
                                // example, for a.Main, the entry a.MainActivityx starts with
                                // "a.Main", but it is skipped while a.MainActivity is still
                                // registered.
                                if (trackerKey.startsWith(className) && !ownedByLongerClass(trackerKey, className)) {
                                    DialogAd dialogAd = entry.getValue();
                                    dialogAd.dismissDialog();
                                    // Removing through the iterator lets entries be dropped while
                                    // iterating the entry set without a
                                    // ConcurrentModificationException.
                                    iterator.remove();
                                }
                            }
                        }
                    }
                });
            }
        }

        // For example, key "exit" and an ad code whose hash is 12345 give "exit12345". A null key
        // becomes the text "null" through string concatenation, giving "null12345".
        final String callbackKey = key + adCode.hashCode();
        // If a callback is already pending under the same key, the new one is not stored and never
        // called; the first caller gets the result.
        if (callback != null && !AdManager2.dialogCallbacks.containsKey(callbackKey)) {
            AdManager2.dialogCallbacks.put(callbackKey, callback);
        }

        dialogRef.showDialog(activity, label, adCode, new DialogAd.DialogListener() {
            @Override
            public void onDialogAction(String name, String code) {
                AppBridge.log(name);
                // The entry is removed after delivery, so whichever comes first, an action or the
                // close, consumes the callback and the other finds nothing. An empty code is
                // passed on as "".
                if (AdManager2.dialogCallbacks.containsKey(callbackKey)) {
                    AdManager2.dialogCallbacks.get(callbackKey).onMessage(TextUtils.isEmpty(code) ? "" : code);
                    AdManager2.dialogCallbacks.remove(callbackKey);
                }
            }

            @Override
            public void onDialogClose() {

                if (AdManager2.dialogCallbacks.containsKey(callbackKey)) {
                    AdManager2.dialogCallbacks.get(callbackKey).onMessage("");
                    AdManager2.dialogCallbacks.remove(callbackKey);
                }

                //没有 key 的弹窗只用一次, 关闭后释放
                if (TextUtils.isEmpty(key) && dialogRef != null) {
                    // A dialog with a key is not dismissed here; it stays cached until its
                    // Activity's destroy observer dismisses it.
                    dialogRef.dismissDialog();
                }
            }
        });
    }

    /**
     * Returns true when some registered Activity class name longer than className is also a prefix
     * of trackerKey, meaning that entry belongs to the other class. Only names still in
     * activityKeys count.
     */
    private static boolean ownedByLongerClass(String trackerKey, String className) {
        for (String other : AdManager2.activityKeys.keySet()) {
            if (other.length() > className.length() && trackerKey.startsWith(other)) {
                return true;
            }
        }
        return false;
    }

    public static void loadVideoDialogWithCountdown(Activity activity, int adType, String appCode, String preDesc, int number, String unit, ResponseCallback callback) {
        // Style 1 sends countdown text (preDesc, number, unit) and leaves the two text lines null.
        loadVideoWithDialog(activity, 1, adType, appCode, preDesc, number, unit, null, null, callback);
    }

    public static void loadVideoDialogWithTexts(Activity activity, int adType, String appCode, String up, String low, ResponseCallback callback) {
        // Style 2 sends the upper and lower text lines and leaves the countdown fields empty.
        loadVideoWithDialog(activity, 2, adType, appCode, null, 0, null, up, low, callback);
    }

    /**
     * style 1 使用 textInfo 文案, style 2 使用 text1/text2 文案
     */
    private static void loadVideoWithDialog(final Activity activity, final int style, int adType, String appCode, String preDesc, int number, String unit, String up, String low, final ResponseCallback callback) {
        // Builds a JSON parameter string and shows a popup from AppBridge.createAdFactory(); no
        // video is loaded by this method itself. Only a null activity is checked, and it reports
        // failure at once.
        if (activity == null) {
            if (callback != null) callback.onResponse(false, null);
            return;
        }

        // The result looks like {"adConfig":{"time":3,"adType":..,"adCode":..}, then "textInfo" or
        // "text1"/"text2", then "accountInfo":{"accountDesc":..}}. A style other than 1 or 2 gets
        // no text block.
        JsonObject dataObject = new JsonObject();
        JsonObject configObject = new JsonObject();
        configObject.addProperty("time", 3);
        configObject.addProperty("adType", adType);
        configObject.addProperty("adCode", appCode);
        dataObject.add("adConfig", configObject);
        if (style == 1) {
            JsonObject textObject = new JsonObject();
            textObject.addProperty("preDesc", preDesc);
            textObject.addProperty("number", number);
            textObject.addProperty("unit", unit);
            dataObject.add("textInfo", textObject);
        }
        if (style == 2) {
            dataObject.addProperty("text1", up);
            dataObject.addProperty("text2", low);
        }

        JsonObject accountObject = new JsonObject();
        int coin = UserCenterManager.getInstance().getCoin();
        // The coin count divided by 10000 is shown with one decimal. For example, coin 25000 gives
        // "25000≈2.5元". Locale.ENGLISH keeps the decimal separator a dot.
        accountObject.addProperty("accountDesc", String.format(Locale.ENGLISH, "%d≈%.1f元", coin, coin * 1.0f / 10000));
        dataObject.add("accountInfo", accountObject);
        String params = dataObject.toString();

        final PopupAd popupAd = AppBridge.createAdFactory();
        // Both outcomes dismiss the popup before reporting: an action reports onResponse(false,
        // null), and a close reports onResponse(true, null).
        popupAd.showPopup(activity, style, params, new PopupAd.PopupListener() {
            @Override
            public void onPopupAction(String msg) {
                popupAd.dismissPopup();
                if (callback != null) callback.onResponse(false, null);
            }

            @Override
            public void onDialogClose() {
                popupAd.dismissPopup();
                if (callback != null) callback.onResponse(true, null);
            }
        });
    }


    public static void loadNativeFeedAd(Activity activity, int type, final ViewGroup adContainer, boolean autoDel, int count, String posId, QfqAdLoader.QfqFeedCallback callback) {
        // A width of 0 makes loadNativeFeed take the screen-derived width.
        loadNativeFeed(activity, type, adContainer, autoDel, 0, count, posId, callback);
    }


    /**
     * @param autoDel 点击后清空当前布局
     */
    public static void loadNativeFeed(final Activity activity, final int type, final ViewGroup adLayout, final boolean autoDel, int acceptWidth, int acceptHeight, String adCode, QfqAdLoader.QfqFeedCallback callback) {
        // It returns without calling the callback, so the caller gets no error for a missing or
        // finishing Activity.
        if (activity == null || activity.isFinishing()) {
            return;
        }

        if (acceptWidth <= 0) {
            int sceneWidth = DisplayUtils.getScreenWidth(activity);
            // For example, on a 1080 px wide screen where 76dp is 228 px, the accepted width is
            // 852.
            acceptWidth = sceneWidth - DisplayUtils.dp2px(activity, 76.0F);
        }

        if (acceptHeight <= 0) {
            // Integer division rounds down: width 853 gives height 426.
            acceptHeight = acceptWidth / 2;//2:1
        }

        // An empty or null code falls back to the Activity's simple class name as the position id.
        String posId = TextUtils.isEmpty(adCode) ? activity.getClass().getSimpleName() : adCode;
        AdConfig2.Builder builder = new AdConfig2.Builder().adCode(posId).adViewAcceptedSize(acceptWidth, acceptHeight).userId(AppBridge.getUserAgent());
        AdConfig2 adConfig = builder.build();
        QfqAdLoader.QfqFeedCallback feedCallback = callback;
        FullScreenAd nativeFullScreen = ads.AdManager2.getTrackingService().createNativeFullScreen(adConfig, activity);
        if (nativeFullScreen == null) {
            if (feedCallback != null) {
                feedCallback.onAdError(404, "no adloader");
            }
            return;
        }

        // The listener is attached inside the callback handed to show, so events are only
        // delivered once the ad has loaded.
        nativeFullScreen.show(new FullScreenAd.FullScreenLoadCallback() {
            @Override
            public void onLoaded() {
                // The listener is set only after loading, so an error before onLoaded is not
                // reported through feedCallback.
                nativeFullScreen.setListener(new FullScreenAd.FullScreenAdListener() {
                    @Override
                    public void onError(int i, String s) {
                        if (feedCallback != null) {
                            feedCallback.onAdError(i, s);
                        }
                    }

                    @Override
                    public <T> void onAdShow(T t) {
                        // The container is made visible before binding, in case the caller hid it
                        // while waiting.
                        if (adLayout.getVisibility() != ViewGroup.VISIBLE) {
                            adLayout.setVisibility(ViewGroup.VISIBLE);
                        }

                        // The show payload is cast to GMNativeAd, so a payload of any other type
                        // throws ClassCastException before the callbacks below run.
                        NativeAdBinder.bindNativeAd(activity, type, adLayout, (GMNativeAd) t, feedCallback);

                        if (feedCallback != null) {
                            feedCallback.onAdShow();
                        }

                        // A QfqNativeFeedCallback gets both onAdShow() and onAdShow(t), in that
                        // order.
                        if (feedCallback instanceof QfqAdLoader.QfqNativeFeedCallback) {
                            ((QfqAdLoader.QfqNativeFeedCallback) feedCallback).onAdShow(t);
                        }
                    }

                    @Override
                    public void onAdClicked() {
                        // The container is cleared before onFeedRefresh, so a listener that
                        // refreshes starts from an empty layout.
                        if (autoDel) {
                            adLayout.removeAllViews();
                        }

                        if (feedCallback instanceof AbstractFeedAdListener) {
                            ((AbstractFeedAdListener) feedCallback).onFeedRefresh();
                        }
                    }
                });
            }
        });

        // Runs right after show is requested, before onLoaded has fired.
        ScreenStatusChecker.prepareView(adLayout);
    }


    /**
     * 加载信息流
     */
    public static void loadFeed(Activity activity, AdSlotConfig slotConfig, AbstractAdListener adListener) {
        ViewGroup adContainer = null;
        if (slotConfig != null) {
            adContainer = slotConfig.getContainer();
        }

        // A null slotConfig leaves adContainer null and returns here, so slotConfig is non-null
        // from here on. These early returns do not notify adListener.
        if (activity == null || activity.isFinishing() || adContainer == null) {
            return;
        }

        String appCode = slotConfig.getTitle();
        if (TextUtils.isEmpty(appCode)) {
            appCode = activity.getClass().getSimpleName();
        }
        // The width is the screen width minus 76dp, and the height is 0.
        AdConfig2.Builder builder = new AdConfig2.Builder().adCode(appCode).adViewAcceptedSize(DisplayUtils.getScreenWidth(activity) - DisplayUtils.dp2px(activity, 76.0F), 0).userId(AppBridge.getUserAgent());
        AdConfig2 adConfig = builder.build();

        SplashAd adLoader;
        if (slotConfig.isLoaded()) {
            adLoader = ads.AdManager2.getTrackingService().createNativeFeedLoader(adConfig, activity);
        } else {
            adLoader = ads.AdManager2.getTrackingService().createNativeFeedLoaderDefault(adConfig, activity);
        }

        ViewGroup finalAdContainer = adContainer;
        // Wraps adListener; only error retry and click handling are changed, and the other events
        // go to FeedAdListener's own handling.
        FeedAdListener containerListener = new FeedAdListener(adListener) {
            @Override
            public void onError(int code, String s) {
                //允许重试时重置后重新加载
                if (slotConfig.isClickable()) {
                    slotConfig.reset();
                    AdManager2.loadFeed(activity, slotConfig, adListener);
                } else {
                    super.onError(code, s);
                }
            }

            @Override
            public void onAdClicked() {
                super.onAdClicked();
                // The container is cleared on click only when isAutoPlay() is true.
                if (slotConfig.isAutoPlay()) {
                    finalAdContainer.removeAllViews();
                }
            }
        };


        if (adLoader == null) {
            // A missing loader goes through containerListener, so a clickable slot calls reset()
            // and loadFeed again instead of failing at once.
            containerListener.onError(404, "AppCompatFeedAdLoader is null");
            return;
        }
        // The slot's isEnabled() flag is passed as the option argument.
        adLoader.loadSplashWithOption(adContainer, containerListener, slotConfig.isEnabled());

        ScreenStatusChecker.prepareView(adContainer);

        // The release is tied to the Activity's destroy. The observer removes itself first, so
        // release() runs once per loadFeed call.
        if (activity instanceof ComponentActivity) {
            ((ComponentActivity) activity).getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        source.getLifecycle().removeObserver(this);
                        adLoader.release();
                    }
                }
            });
        }
    }

    /**
     * 加载Banner
     */
    public static void loadBannerAd(Activity activity, String adCode, final ViewGroup adLayout, final FeedAd.FeedListener listener) {
        // Uses the full screen width and a height of 0, and passes the caller's listener on
        // unwrapped, with no retry.
        AdConfig2.Builder builder = new AdConfig2.Builder().adCode(adCode).adViewAcceptedSize(DisplayUtils.getScreenWidth(activity), 0).userId(AppBridge.getUserAgent());
        AdConfig2 adConfig = builder.build();
        final FeedAd adLoader = ads.AdManager2.getTrackingService().createFeedLoader(adConfig, activity);
        if (adLoader == null) {
            if (listener != null) {
                listener.onError(404, "AppCompatBannerAdLoader is null");
            }
            return;
        }
        adLoader.loadFeed(adLayout, listener);

        if (activity instanceof ComponentActivity) {
            ((ComponentActivity) activity).getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        source.getLifecycle().removeObserver(this);
                        // Released on destroy only for a ComponentActivity, as in the other
                        // loaders.
                        adLoader.release();
                    }
                }
            });
        }
    }


    public static void loadCpuAd(Activity activity, ViewGroup adContainer, String adCode, QfqAdLoader.QfqCpuAdCallback callback) {
        loadCpuAdWithCount(activity, adContainer, adCode, 1022, callback);
    }

    public static void loadCpuAdWithCount(Activity activity, ViewGroup adContainer, String adCode, int adCount, QfqAdLoader.QfqCpuAdCallback callback) {
        // A fresh random id per call: the UUID's 32 hex digits without dashes, cut to the first
        // 16, so no two calls share it.
        String hexString = UUID.randomUUID().toString();
        String customUserId = hexString.replace("-", "").substring(0, 16);
        CPUWebAdRequestParam requestParameters = new CPUWebAdRequestParam.Builder().setLpFontSize(CpuLpFontSize.REGULAR).setCustomUserId(customUserId).build();

        // Only impressions (to onAdShow) and data errors (to onAdError with code 0) reach the
        // callback; clicks, content events and exit are ignored.
        CpuAdView cpuAdView = new CpuAdView(activity, adCode, adCount, requestParameters, new CpuAdView.CpuAdViewInternalStatusListener() {
            @Override
            public void onAdClick() {
            }

            @Override
            public void onContentImpression(String contentId) {
            }

            @Override
            public void onAdImpression(String impressionAdNums) {
                if (callback != null) {
                    callback.onAdShow();
                }

            }

            @Override
            public void loadDataError(String message) {
                if (callback != null) {
                    callback.onAdError(0, message);
                }
            }

            @Override
            public void onContentClick() {
            }

            @Override
            public void onLpContentStatus(Map<String, Object> statusMap) {
                // Each field is appended only when it has the expected runtime type: String for
                // type, contentId and act, Integer for the rest. Absent or differently typed keys
                // are left out.
                if (statusMap != null) {
                    StringBuilder builder = new StringBuilder();

                    Object type = statusMap.get("type");
                    Object contentId = statusMap.get("contentId");
                    Object act = statusMap.get("act");
                    Object vduration = statusMap.get("vduration");
                    Object vprogress = statusMap.get("vprogress");
                    Object webContentH = statusMap.get("webContentH");
                    Object webScroolY = statusMap.get("webScroolY");

                    if (type instanceof String) {
                        builder.append("type = ").append(type);
                    }

                    if (contentId instanceof String) {
                        builder.append(",contentId = ").append(contentId);
                    }

                    if (act instanceof String) {
                        builder.append(",act =  ").append(act);
                    }

                    if (vduration instanceof Integer) {
                        builder.append(",vduration =  ").append(vduration);
                    }

                    if (vprogress instanceof Integer) {
                        builder.append(",vprogress = ").append(vprogress);
                    }

                    if (webContentH instanceof Integer) {
                        builder.append(", webContentH = ").append(webContentH);
                    }

                    if (webScroolY instanceof Integer) {
                        builder.append(",webScroolY = ").append(webScroolY);
                    }
                }

            }

            @Override
            public void onExitLp() {
            }
        });
        // Data is requested before the view is attached. The container is then cleared, so the
        // CpuAdView replaces whatever it held.
        cpuAdView.requestData();

        adContainer.removeAllViews();
        adContainer.addView(cpuAdView);
    }

}
