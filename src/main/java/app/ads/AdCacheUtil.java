/*
 * Each method looks up the tracking service's preloader for the given activity afresh and either
 * starts a preload of one ad kind under the code or asks whether that kind is ready. Loads and
 * checks pair up by kind (feed, native, splash, full-screen, interstitial, reward video), so a
 * check answers for the same code preloaded through its matching load.
 */
package app.ads;

import android.app.Activity;

import ads.AdManager2;
import ads.PreloadManager;

/**
 * Preloads ads by their code and tells whether one is cached: the ad service's preloader under the
 * names its callers use.
 */
public class AdCacheUtil {

    /** A preload's result is read later through the has*Cache checks. */
    private static final PreloadManager.PreloadListener IGNORED = new PreloadManager.PreloadListener() {
        // Both callbacks do nothing, so a failed preload is dropped and shows up only as false
        // from the matching check.
        @Override
        public void onSuccess() {
        }

        @Override
        public void onError(int code, String message) {
        }
    };

    /**
     * Fetched on every call rather than stored, so this class keeps no reference to any activity.
     */
    private static PreloadManager preloader(Activity activity) {
        return AdManager2.getTrackingService().getPreloader(activity);
    }

    public static void loadFeed(Activity activity, String code) {
        preloader(activity).loadFeed(code, IGNORED);
    }

    public static void loadNativeFeed(Activity activity, String code) {
        preloader(activity).loadNative(code, IGNORED);
    }

    public static void loadSplash(Activity activity, String code) {
        preloader(activity).loadSplash(code, IGNORED);
    }

    public static void loadFullscreen(Activity activity, String code) {
        preloader(activity).loadFullScreen(code, IGNORED);
    }

    public static void loadInteraction(Activity activity, String code) {
        // The interaction names map to the preloader's interstitial calls, and the video names to
        // its reward video calls.
        preloader(activity).loadInterstitial(code, IGNORED);
    }

    public static void loadVideo(Activity activity, String code) {
        preloader(activity).loadRewardVideo(code, IGNORED);
    }

    public static boolean hasFeedCache(Activity activity, String code) {
        return preloader(activity).isFeedReady(code);
    }

    public static boolean hasNativeFeedCache(Activity activity, String code) {
        return preloader(activity).isNativeReady(code);
    }

    public static boolean hasSplashCache(Activity activity, String code) {
        return preloader(activity).isSplashReady(code);
    }

    public static boolean hasFullscreenCache(Activity activity, String code) {
        return preloader(activity).isFullScreenReady(code);
    }

    public static boolean hasInteractionCache(Activity activity, String code) {
        return preloader(activity).isInterstitialReady(code);
    }

    public static boolean hasVideoCache(Activity activity, String code) {
        return preloader(activity).isRewardReady(code);
    }
}
