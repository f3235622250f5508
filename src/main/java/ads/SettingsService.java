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

    default RewardVideoAd2 createRewardVideoAd2(AdConfig2 adConfig, Activity activity) {
        return loadRewardVideoAd(adConfig, activity);
    }

    /** The splash cover's banner (SplashManager); with a backup channel, that channel's. */
    default BannerAd createBanner(AdConfig2 adConfig, Activity activity) {
        return loadExpressAd(adConfig, activity);
    }

    default BannerAd createBannerWithBackup(AdConfig2 adConfig, String channel, Activity activity) {
        return loadNativeAd(adConfig, channel, activity);
    }
}
