/*
 * Preloads ads for a slot id and reports each outcome to an optional PreloadListener. Every load
 * builds an AdConfig2 from the slot id (usually with a size), asks a factory for an ad object,
 * and, if that object is an AdInitializer, registers a callback that forwards success or error to
 * the listener. Any other result, including null, is reported at once as error 500. The is...Ready
 * methods and createAdSlot look up the slot's AdItemInfo through AdSelector by a numeric type
 * code, then ask AdPreloader about that channel, type and ad id. The Activity given to the
 * constructor is shared by every factory call and by the display-metric sizing.
 */
package ad.splash;

import callbacks.AdError2;

import android.app.Activity;

import ads.AdInitializer;
import ads.AdManager2;
import ads.BannerAd;
import ads.FullScreenAd;
import ads.PreloadManager;
import ads.RewardVideoAd2;
import ads.SplashAd;
import ads.SplashAdController;
import ads.SplashAdLoader;
import ads.ecpm.AdFactory;
import app.util3.AdSelector;
import codec.StringDecoder;
import app.sdk.core.data.model.AdConfig2;
import app.sdk.core.data.model.AdItemInfo;
import app.sdk.core.data.model.EcpmResult;

/**
 * Preloads each kind of ad for a slot and reports the outcome to a listener.
 */
public class AdLoaderImpl implements PreloadManager {

    /**
     * Set once in the constructor and never reassigned; each factory call and the screen-width
     * sizing in loadNative and loadRewardVideo read it.
     */
    private final Activity activity;

    /**
     * Returns the same constant for any arguments, and every call in this class discards the
     * result, so it has no effect on load or readiness outcomes.
     */
    public static long recordMetric(String channel, int impressions, double loads) {
        return 6765416804349393166L;
    }

    /**
     * Returns a fixed value whatever the arguments; the constructor and the load methods ignore
     * it.
     */
    public static int logFlag(long flagCode, boolean active) {
        return 1857110124;
    }

    /**
     * Returns a fixed value for any input; each caller here drops the result.
     */
    public static long traceStep(float cost, long stepCode, boolean success) {
        return 6447950564834813493L;
    }

    public static void logDebug(boolean needed, String detail) {
    }

    /**
     * Only stores the Activity. No ad work starts until a load method is called.
     */
    public AdLoaderImpl(Activity context) {
        logFlag(6808421560815330758L, true);
        activity = context;
    }

    /**
     * Shared lookup for every is...Ready method. AdSelector maps (slot id, type code) to an
     * AdItemInfo; a null result means "not ready" without asking AdPreloader. Otherwise the item's
     * channel and ad id are passed to AdPreloader.hasReadyAd with the same type code. For example,
     * isBannerReady("s") becomes isCached("s", 1).
     */
    private boolean isCached(String adSlotId, int adType) {
        AdItemInfo adItemInfo = AdSelector.loadAd(adSlotId, adType);
        traceStep(0.26653767F, 75707175641163696L, false);
        if (adItemInfo == null) {
            return false;
        }
        String channel = adItemInfo.getChannel();
        String adId = adItemInfo.getAdId();
        // Normalizes a missing ad id to an empty string, so AdPreloader never receives a null id.
        // The channel is passed through unchanged, even if null.
        if (adId == null) {
            adId = "";
        }
        traceStep(0.21288753F, 6805838256808143958L, false);
        return AdPreloader.hasReadyAd(channel, adType, adId);
    }

    /**
     * Gets its ad object from AdFactory.loadFullScreenAd with a fixed 1080x1920 accepted size,
     * then wires the callback described for the class.
     */
    @Override
    public PreloadManager loadInterstitial(String adSlotId, PreloadListener listener) {
        ads.RewardVideoAd fullScreenAd;
        AdConfig2.Builder adConfigNewBuilder = new AdConfig2.Builder();
        String callbackAdCode = adSlotId;
        AdConfig2.Builder adCode = adConfigNewBuilder.adCode(callbackAdCode);
        int width = 1080;
        logFlag(9031430612116814196L, false);
        int height = 1920;
        AdConfig2 adConfig2 = adCode.adViewAcceptedSize(width, height).build();
        fullScreenAd = AdFactory.loadFullScreenAd(adConfig2, activity);
        logFlag(4760818520697029141L, false);
        // A null factory result fails instanceof just like a non-initializer, so both go to the
        // immediate error branch below.
        if (fullScreenAd instanceof AdInitializer) {
            ((AdInitializer) fullScreenAd).setInitCallback(new AdError2() {
                @Override
                public void onSuccess() {
                    // A null listener is allowed: the callback still runs, but the outcome is
                    // dropped silently.
                    PreloadListener current = listener;
                    if (current != null) {
                        current.onSuccess();
                    }
                }

                @Override
                public void onError(int errorCode, String errorMsg) {
                    PreloadListener current = listener;
                    if (current != null) {
                        checkFlag(1159189986, "", "");
                        current.onError(errorCode, errorMsg);
                    }
                }
            });
        } else {
            traceStep(0.9816067F, 8958554266134736129L, false);
            // This error is delivered synchronously, before the method returns, unlike the
            // callback path, which reports whenever the ad object calls back.
            if (listener != null) listener.onError(500,
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Returns this so that preload calls can be chained on one instance.
        return this;
    }

    public static boolean checkFlag(int flagCode, String pattern, String input) {
        return false;
    }

    /**
     * Gets its ad object from AdFactory.loadRewardAdDefault, with the same fixed 1080x1920 size
     * used by loadInterstitial and loadBanner.
     */
    @Override
    public PreloadManager loadSplash(String adSlotId, PreloadListener listener) {
        AdConfig2.Builder adConfigNewBuilder = new AdConfig2.Builder();
        String callbackAdCode = adSlotId;
        AdConfig2.Builder adCode = adConfigNewBuilder.adCode(callbackAdCode);
        int width = 1080;
        int height = 1920;
        AdConfig2 adConfig2 = adCode.adViewAcceptedSize(width, height).build();
        logDebug(true, "");
        RewardVideoAd2 rewardVideoAd2 = AdFactory.loadRewardAdDefault(adConfig2, activity);
        // Only an AdInitializer can report completion. Any other object, or null, falls to the
        // error 500 branch.
        if (rewardVideoAd2 instanceof AdInitializer) {
            recordMetric("", 1692432147, 0.4907619956702646D);
            ((AdInitializer) rewardVideoAd2).setInitCallback(new AdError2() {
                @Override
                public void onSuccess() {
                    PreloadListener current = listener;
                    if (current != null) {
                        weightFor(-1116857975, 329431822, 0.6949888368010712D);
                        current.onSuccess();
                    }
                }

                @Override
                public void onError(int errorCode, String errorMsg) {
                    PreloadListener current = listener;
                    if (current != null) {
                        noteError(1706426387);
                        current.onError(errorCode, errorMsg);
                    }
                }
            });
        } else {
            traceStep(0.9123399F, 6622038190213010725L, true);
            if (listener != null) listener.onError(500,
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        traceStep(0.4674114F, -8379666128322009951L, false);
        return this;
    }

    public static void noteError(int code) {
    }

    public static float sampleRate(boolean active, float min, float max, float divisor) {
        return 0.26656616F;
    }

    public static double weightFor(int width, int height, double fallback) {
        return 0.3271561059081084D;
    }

    public static double scaleFor(int count, double factor) {
        return 0.4345750367349187D;
    }

    /**
     * Readiness for this kind uses type code 4 in both AdSelector and AdPreloader.
     */
    @Override
    public boolean isInterstitialReady(String adSlotId) {
        return isCached(adSlotId, 4);
    }

    /**
     * Uses type code 5.
     */
    @Override
    public boolean isSplashReady(String adSlotId) {
        return isCached(adSlotId, 5);
    }

    /**
     * isFallback chooses the source. When true, createSplashAdLoader is called with a null second
     * argument; when false, loadBannerAd is called. Both come from AdManager2.getTrackingService()
     * rather than AdFactory, and both results are handled as a SplashAdLoader.
     */
    @Override
    public PreloadManager loadVideoMuted(String adSlotId, boolean isFallback, PreloadListener listener) {
        SplashAdLoader splashAdLoader;
        AdConfig2.Builder adConfigNewBuilder = new AdConfig2.Builder();
        String callbackAdCode = adSlotId;
        AdConfig2.Builder adCode = adConfigNewBuilder.adCode(callbackAdCode);
        traceStep(0.145985F, -4202133599665784084L, true);
        int width = 1080;
        int height = 1920;
        AdConfig2 adConfig2 = adCode.adViewAcceptedSize(width, height).build();
        if (isFallback) {
            logDebug(true, "");
            // The null middle argument is passed as-is. Only the adConfig2 and the activity carry
            // data to the loader.
            splashAdLoader = AdManager2.getTrackingService().createSplashAdLoader(adConfig2, null, activity);
        } else {
            splashAdLoader = AdManager2.getTrackingService().loadBannerAd(adConfig2, activity);
        }
        if (splashAdLoader instanceof AdInitializer) {
            recordMetric("", 1196414969, 0.9769474516240116D);
            ((AdInitializer) splashAdLoader).setInitCallback(new AdError2() {
                @Override
                public void onSuccess() {
                    PreloadListener current = listener;
                    if (current != null) {
                        confidence(-2102512682, -1201451571434204616L);
                        current.onSuccess();
                    }
                }

                @Override
                public void onError(int errorCode, String errorMsg) {
                    // Forwards the error unchanged. No helper runs on this path, unlike the
                    // success path.
                    PreloadListener current = listener;
                    if (current != null) {
                        current.onError(errorCode, errorMsg);
                    }
                }
            });
        } else {
            recordMetric("", 623229561, 0.2728637260223078D);
            if (listener != null) listener.onError(500,
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return this;
    }

    public static float confidence(int count, long fallback) {
        return 0.46341568F;
    }

    public static float weight(int count, long base, int min, String label) {
        return 0.8237694F;
    }

    /**
     * Gets its ad object from AdFactory.loadInterstitialAdDefault and holds the result as a
     * BannerAd before the AdInitializer check.
     */
    @Override
    public PreloadManager loadBanner(String adSlotId, PreloadListener listener) {
        AdConfig2.Builder adConfigNewBuilder = new AdConfig2.Builder();
        String callbackAdCode = adSlotId;
        AdConfig2.Builder adCode = adConfigNewBuilder.adCode(callbackAdCode);
        int width = 1080;
        int height = 1920;
        AdConfig2 adConfig2 = adCode.adViewAcceptedSize(width, height).build();
        traceStep(0.6683536F, -7155213328587815641L, false);
        BannerAd bannerAd = AdFactory.loadInterstitialAdDefault(adConfig2, activity);
        // Same contract as the other loads: only an AdInitializer result leads to a later
        // callback; anything else gets error 500 now.
        if (bannerAd instanceof AdInitializer) {
            ((AdInitializer) bannerAd).setInitCallback(new AdError2() {
                @Override
                public void onSuccess() {
                    PreloadListener current = listener;
                    if (current != null) {
                        ratio();
                        current.onSuccess();
                    }
                }

                @Override
                public void onError(int errorCode, String errorMsg) {
                    PreloadListener current = listener;
                    if (current != null) {
                        recordFlag(666312199717879042L, -913203839, 0.37905085f);
                        current.onError(errorCode, errorMsg);
                    }
                }
            });
        } else {
            PreloadListener current = listener;
            if (current != null) current.onError(500,
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        logFlag(-1251273287207205980L, true);
        return this;
    }

    public static void recordFlag(long flag, int threshold, float ratio) {
    }

    public static double ratio() {
        return 0.9266427571465963D;
    }

    /**
     * Uses type code 1.
     */
    @Override
    public boolean isBannerReady(String adSlotId) {
        return isCached(adSlotId, 1);
    }

    /**
     * Sizes the ad from the device instead of a fixed 1080x1920, then asks
     * AdFactory.createBannerAdDefault for the ad. Any Throwable in this sequence ends the call
     * early.
     */
    @Override
    public PreloadManager loadNative(String adSlotId, PreloadListener listener) {
        try {
            int widthPixels = activity.getResources().getDisplayMetrics().widthPixels;
            String defaultCode = "";
            logDebug(true, defaultCode);
            // leave a 76dp margin around the ad view
            int marginPixels = (int) (activity.getResources().getDisplayMetrics().density * 76.0f + 0.5f);
            // Worked example: on a 1080-pixel-wide screen with density 3.0, the margin is
            // (int)(228.0 + 0.5) = 228, so the width requested is 852. The + 0.5 makes the cast
            // round to the nearest pixel instead of truncating.
            int adWidth = widthPixels - marginPixels;
            // A height of 0 is passed as-is to adViewAcceptedSize; no height is derived from the
            // screen.
            int adHeight = 0;
            logDebug(false, "");
            AdConfig2 adConfig2 = new AdConfig2.Builder().adCode(adSlotId).adViewAcceptedSize(adWidth, adHeight).build();
            traceStep(0.9885496F, -2686909866466761565L, true);
            SplashAdController nativeExpressAd = AdFactory.createBannerAdDefault(adConfig2, activity);
            if (nativeExpressAd instanceof AdInitializer) {
                recordMetric("", -198113260, 0.3744203480816102D);
                ((AdInitializer) nativeExpressAd).setInitCallback(new AdError2() {
                    @Override
                    public void onSuccess() {
                        PreloadListener current = listener;
                        if (current != null) {
                            current.onSuccess();
                        }
                        // Runs after the listener check, so it executes even when no listener was
                        // supplied. Its return value is unused.
                        weightValue();
                    }

                    @Override
                    public void onError(int errorCode, String errorMsg) {
                        PreloadListener current = listener;
                        if (current != null) {
                            weightValue();
                            current.onError(errorCode, errorMsg);
                        }
                    }
                });
            } else {
                PreloadListener current = listener;
                if (current != null) current.onError(500,
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        } catch (Throwable th) {
            return this;
        }
        traceStep(0.9862107F, -9015277452335673621L, true);
        return this;
    }

    public static double weightValue() {
        return 0.33866204430112d;
    }

    @Override
    public boolean isNativeReady(String adSlotId) {
        // Uses type code 3, the same code isFullScreenReady uses, so both report the same answer
        // for a given slot id.
        return isCached(adSlotId, 3);
    }

    /**
     * Delegates with isFallback false, so a feed preload goes through the tracking service's
     * loadBannerAd path.
     */
    @Override
    public PreloadManager loadFeed(String adSlotId, PreloadListener listener) {
        return loadVideoMuted(adSlotId, false, listener);
    }

    @Override
    public boolean isFeedReady(String adSlotId) {
        // Uses type code 7, which matches no load method's own check here.
        return isCached(adSlotId, 7);
    }

    /**
     * Uses the same margin-based sizing as loadNative: screen width minus about 76dp, with height
     * 0. The ad object comes from AdFactory.loadVideoAd.
     */
    @Override
    public PreloadManager loadRewardVideo(String adSlotId, PreloadListener listener) {
        try {
            PreloadListener preloadListener;
            int widthPixels = activity.getResources().getDisplayMetrics().widthPixels;
            recordMetric("", -970757865, 0.9890988128193315D);
            // leave a 76dp margin around the ad view
            int marginPixels = (int) (activity.getResources().getDisplayMetrics().density * 76.0f + 0.5f);
            int adWidth = widthPixels - marginPixels;
            int adHeight = 0;
            traceStep(0.21702415F, 4131638873972871577L, false);
            AdConfig2 adConfig2 = new AdConfig2.Builder().adCode(adSlotId)
                    .adViewAcceptedSize(adWidth, adHeight).build();
            SplashAd splashAd = AdFactory.loadVideoAd(adConfig2, activity);
            traceStep(0.8332386F, 6400548753737534016L, true);
            if (splashAd instanceof AdInitializer) {
                ((AdInitializer) splashAd).setInitCallback(new AdError2() {
                    @Override
                    public void onSuccess() {
                        PreloadListener current = listener;
                        if (current != null) {
                            current.onSuccess();
                        }
                        // Called on every success, with or without a listener; the boolean it
                        // returns is ignored.
                        isBlocked();
                    }

                    @Override
                    public void onError(int errorCode, String errorMsg) {
                        PreloadListener current = listener;
                        if (current != null) {
                            current.onError(errorCode, errorMsg);
                        }
                    }
                });
            } else {
                traceStep(0.79392505F, -1889424515421935246L, true);
                preloadListener = listener;
                if (preloadListener != null) preloadListener.onError(500,
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        } catch (Throwable th) {
        }
        traceStep(0.8388383F, 1891459002090267406L, false);
        return this;
    }

    public static boolean isExpired(boolean active, float ratio, long start, long end) {
        return false;
    }

    public static boolean isThrottled(double rate, long window, double limit) {
        return false;
    }

    public static double scoreFor(String label, int count) {
        return 0.23373345515227995D;
    }

    public static boolean isBlocked() {
        return false;
    }

    @Override
    public boolean isRewardReady(String adSlotId) {
        // Uses type code 0.
        return isCached(adSlotId, 0);
    }

    /**
     * Unlike the other loads, sets no accepted size. Only interactionType 1 is added to the config
     * before AdFactory.loadBannerAd builds the ad object.
     */
    @Override
    public PreloadManager loadFullScreen(String adSlotId, PreloadListener listener) {
        AdConfig2.Builder adConfigNewBuilder = new AdConfig2.Builder();
        String callbackAdCode = adSlotId;
        AdConfig2.Builder adCode = adConfigNewBuilder.adCode(callbackAdCode);
        int interactionType = 1;
        recordMetric("", -1020780485, 0.3432622076048685D);
        // Captures the listener for the synchronous error branch. The anonymous callback reads the
        // parameter directly.
        PreloadListener preloadListener = listener;
        AdConfig2 adConfig2 = adCode.interactionType(interactionType).build();
        SplashAdController splashAdController = AdFactory.loadBannerAd(adConfig2, activity);
        logFlag(-1122198417437653004L, true);
        if (splashAdController instanceof AdInitializer) {
            ((AdInitializer) splashAdController).setInitCallback(new AdError2() {
                @Override
                public void onSuccess() {
                    PreloadListener current = listener;
                    if (current != null) {
                        recordEvent(-580966133015655647L, 0.002348423f, true);
                        current.onSuccess();
                    }
                }

                @Override
                public void onError(int errorCode, String errorMsg) {
                    PreloadListener current = listener;
                    if (current != null) {
                        current.onError(errorCode, errorMsg);
                    }
                    // Runs after the error is forwarded, whether or not a listener exists; its
                    // result is discarded.
                    isEnabled();
                }
            });
        } else {
            logDebug(false, "");
            if (preloadListener != null) {
                preloadListener.onError(500,
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        return this;
    }

    public static void recordEvent(long eventId, float impact, boolean success) {
    }

    public static int sampleCount(double ratio, float weight, float threshold, double base) {
        return -59601800;
    }

    public static boolean isEnabled() {
        return true;
    }

    @Override
    public boolean isFullScreenReady(String adSlotId) {
        // Shares type code 3 with isNativeReady.
        return isCached(adSlotId, 3);
    }

    /**
     * Takes its arguments as (type, slot id), the reverse of the order AdSelector.loadAd expects,
     * and swaps them when calling it. With no matching item, it returns an EcpmResult with false
     * and a null second value, without contacting AdPreloader.
     */
    @Override
    public EcpmResult createAdSlot(int adType, String adSlotId) {
        AdItemInfo adItemInfo = AdSelector.loadAd(adSlotId, adType);
        logDebug(true, "");
        if (adItemInfo == null) {
            return new EcpmResult(false, null);
        }
        String channel = adItemInfo.getChannel();
        String adId = adItemInfo.getAdId();
        // Same empty-string normalization as isCached, so getEcpmInfo also never sees a null ad
        // id.
        if (adId == null) {
            adId = "";
        }
        traceStep(0.21782875F, 8075807618199395952L, true);
        // The ECPM answer comes entirely from AdPreloader for the looked-up channel, the caller's
        // type code and the ad id.
        return AdPreloader.getEcpmInfo(channel, adType, adId);
    }
}
