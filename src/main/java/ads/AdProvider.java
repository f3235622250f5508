/*
 * Factory contract an ad backend implements: most methods take an AdConfig2 and the hosting
 * Activity and return a format-specific handle (full-screen, banner, reward video, splash, feed
 * and others), whose own methods then load or show the ad. A few entries differ: one builds a
 * request from an API key and record, one returns a PreloadManager, and one opens a web page
 * reporting to a VideoListener.
 */
package ads;

import android.app.Activity;

import app.sdk.core.data.model.AdConfig2;

public interface AdProvider {

    FullScreenAd loadFullScreenAd(AdConfig2 adConfig, Activity activity);

    BannerAd loadExpressAd(AdConfig2 adConfig, Activity activity);

    /**
     * Returns a SplashAdLoader, not a BannerAd, so callers get the splash-style preload and
     * showSplash methods.
     */
    SplashAdLoader loadBannerAd(AdConfig2 adConfig, Activity activity);

    RewardVideoAd2 loadRewardVideoAd(AdConfig2 adConfig, Activity activity);

    RewardVideoAd2 loadInterstitialVideoAd(AdConfig2 adConfig, Activity activity);

    InterstitialAd createAdRequest(Activity activity, String apiKey, String record);

    RewardVideoAd loadDrawAd(AdConfig2 adConfig, Activity activity);

    void openWebPage(Activity activity, String url, VideoListener videoListener);

    PreloadManager createAdConfig(Activity activity);

    SplashAd loadPreloadAd(AdConfig2 adConfig, Activity activity);

    SplashAd loadPreloadAdAsync(AdConfig2 adConfig, Activity activity);

    FeedAd loadIconAd(AdConfig2 adConfig, Activity activity);

    /**
     * Like loadDrawAd, but the slot ID and ad id are passed explicitly instead of only the config.
     */
    RewardVideoAd loadDrawAdWithSlot(AdConfig2 adConfig, String slotID, String adid, Activity activity);

    SplashAdController loadSplashAd(AdConfig2 adConfig, Activity activity);

    SplashAdController loadSplashAdAsync(AdConfig2 adConfig, Activity activity);

    BannerAd loadNativeAd(AdConfig2 adConfig, String phone, Activity activity);
}
