package ads;

import android.app.Activity;

import ads.ecpm.AdFactory;
import app.sdk.core.data.model.AdConfig2;

/**
 * The ad factory service that AdManager2.getTrackingService() hands out: the AdProvider loaders,
 * also under the names its callers use.
 */
public interface SettingsService extends AdProvider {

    /** The splash of another channel than the one first picked (none without a channel). */
    default SplashAdLoader createSplashAdLoader(AdConfig2 adConfig, String channel, Activity activity) {
        return AdFactory.loadSplashAd(adConfig, channel, activity);
    }

    default PreloadManager getPreloader(Activity activity) {
        return createAdConfig(activity);
    }

    default RewardVideoAd createRewardVideoAd(AdConfig2 adConfig, Activity activity) {
        return loadDrawAd(adConfig, activity);
    }

    default RewardVideoAd createRewardVideoFromConfig(AdConfig2 adConfig, Activity activity) {
        return loadDrawAd(adConfig, activity);
    }

    default RewardVideoAd createRewardVideo(AdConfig2 adConfig, String slotId, String adId, Activity activity) {
        return loadDrawAdWithSlot(adConfig, slotId, adId, activity);
    }

    /** The slot's own full-screen video (the one its preload picked and priced). */
    default RewardVideoAd2 createRewardVideoAd2(AdConfig2 adConfig, Activity activity) {
        return loadInterstitialVideoAd(adConfig, activity);
    }

    /** The splash cover's banner (SplashManager); with a backup channel, that channel's. */
    default BannerAd createBanner(AdConfig2 adConfig, Activity activity) {
        return loadExpressAd(adConfig, activity);
    }

    default BannerAd createBannerWithBackup(AdConfig2 adConfig, String channel, Activity activity) {
        return loadNativeAd(adConfig, channel, activity);
    }

    /*
     * The manager's loaders (sdk.core.ad.manager.AdManager2). A slot that is loaded (isLoaded:
     * after a failure, with the failed ad's texts) asks for the backup ad, else the slot's own.
     */
    default RewardVideoAd createRewardVideoLoaderWithTexts(AdConfig2 adConfig, String callToAction, String description, Activity activity) {
        return loadDrawAdWithSlot(adConfig, callToAction, description, activity);
    }

    default RewardVideoAd createRewardVideoLoaderSimple(AdConfig2 adConfig, Activity activity) {
        return loadDrawAd(adConfig, activity);
    }

    default RewardVideoAd2 createRewardVideoLoader(AdConfig2 adConfig, Activity activity) {
        return loadRewardVideoAd(adConfig, activity);
    }

    default RewardVideoAd2 createRewardVideoLoaderDefault(AdConfig2 adConfig, Activity activity) {
        return loadInterstitialVideoAd(adConfig, activity);
    }

    default SplashAdLoader createSplashLoader(AdConfig2 adConfig, Activity activity) {
        return loadBannerAd(adConfig, activity);
    }

    default SplashAdController createInteractionLoader(AdConfig2 adConfig, Activity activity) {
        return loadSplashAd(adConfig, activity);
    }

    default SplashAdController createInteractionLoaderDefault(AdConfig2 adConfig, Activity activity) {
        return loadSplashAdAsync(adConfig, activity);
    }

    default BannerAd createBannerLoader(AdConfig2 adConfig, Activity activity) {
        return loadExpressAd(adConfig, activity);
    }

    default FullScreenAd createNativeFullScreen(AdConfig2 adConfig, Activity activity) {
        return loadFullScreenAd(adConfig, activity);
    }

    default SplashAd createNativeFeedLoader(AdConfig2 adConfig, Activity activity) {
        return loadPreloadAdAsync(adConfig, activity);
    }

    default SplashAd createNativeFeedLoaderDefault(AdConfig2 adConfig, Activity activity) {
        return loadPreloadAd(adConfig, activity);
    }

    /** The feed ad of the risk page (RiskActivity), the slot's own. */
    default SplashAd loadSplash(AdConfig2 adConfig, Activity activity) {
        return loadPreloadAd(adConfig, activity);
    }

    default FeedAd createFeedLoader(AdConfig2 adConfig, Activity activity) {
        return loadIconAd(adConfig, activity);
    }
}
