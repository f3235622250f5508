/*
 * Provides the settings service by forwarding each ad-type request to an AdFactory static method,
 * sometimes after setting fields on the task info. The service method names and the factory
 * methods they call do not always line up, so the code is the only guide to which factory call
 * serves which request. openWebPage is the one method with logic of its own. It builds a task
 * config from the url and the device id, loads an ad through the tracking service and maps that
 * ad's reward-video events onto the given VideoListener. processItems returns true and changes
 * nothing.
 */
package ad.splash;

import android.app.Activity;

import ads.AdManager2;
import ads.AdProvider;
import ads.BannerAd;
import ads.FeedAd;
import ads.FullScreenAd;
import ads.InterstitialAd;
import ads.PreloadManager;
import ads.RewardVideoAd;
import ads.RewardVideoAd2;
import ads.SplashAd;
import ads.SplashAdController;
import ads.SplashAdLoader;
import ads.VideoListener;

import app.util3.DeviceHelper;


import ads.ecpm.AdFactory;

import app.sdk.core.data.model.AdConfig2;

import strings.StringDecoder;

public class InterstitialFactory implements ads.SettingsService {
    @Override
    public BannerAd loadNativeAd(AdConfig2 adTaskInfo, final String s, Activity activity) {
        // setParam(1) changes the caller's config object before forwarding, so the caller sees the
        // change afterwards.
        adTaskInfo.setParam(1);
        processItems(-996959792045036072L, -1821231091, false);
        return AdFactory.loadInterstitialAd(adTaskInfo, s, activity);
    }

    @Override
    public SplashAdController loadSplashAd(AdConfig2 adTaskInfo, Activity activity) {
        // A splash request is served by createBannerAdDefault.
        return AdFactory.createBannerAdDefault(adTaskInfo, activity);
    }

    @Override
    public RewardVideoAd2 loadRewardVideoAd(AdConfig2 adTaskInfo, Activity activity) {
        return AdFactory.loadRewardAd(adTaskInfo, activity);
    }

    @Override
    public SplashAdLoader loadBannerAd(AdConfig2 adTaskInfo, Activity activity) {
        // A banner request is served by loadSplashAdDefault.
        return AdFactory.loadSplashAdDefault(adTaskInfo, activity);
    }

    @Override
    public RewardVideoAd2 loadInterstitialVideoAd(AdConfig2 adTaskInfo, Activity activity) {
        return AdFactory.loadRewardAdDefault(adTaskInfo, activity);
    }

    @Override
    public FullScreenAd loadFullScreenAd(AdConfig2 adTaskInfo, Activity activity) {
        return AdFactory.createDrawAd(adTaskInfo, activity);
    }

    @Override
    public BannerAd loadExpressAd(AdConfig2 adTaskInfo, Activity activity) {
        return AdFactory.loadInterstitialAdDefault(adTaskInfo, activity);
    }

    @Override
    public InterstitialAd createAdRequest(Activity activity, final String s, final String s2) {
        return AdFactory.createCustomAd(activity, s, s2);
    }

    @Override
    public RewardVideoAd loadDrawAd(AdConfig2 adTaskInfo, Activity activity) {
        // A draw request is served by loadFullScreenAd.
        return AdFactory.loadFullScreenAd(adTaskInfo, activity);
    }

    @Override
    public void openWebPage(Activity webview, String url, final VideoListener listener) {
        // adCode stays null when url is null or empty. Otherwise the url itself is used as the ad
        // code.
        String adCode = null;
        processItems(1696061511642459664L, -514249468, false);
        if (!DeviceHelper.isNullOrEmpty(url)) {
            adCode = url;
        }
        processItems(5433778530990584379L, -1316403384, false);
        String defaultUserId = StringDecoder.decode(new byte[]{}, new byte[]{});
        // The device id comes from ads.manager.AdManager2. That class is separate from the
        // imported ads.AdManager2 used for the tracking service below.
        String django_id = ads.manager.AdManager2.getInstance().getDeviceId();
        processItems(-138276564108921947L, -1398101267, true);
        // The decoded default user id is kept only when the device id is null or empty.
        if (!DeviceHelper.isNullOrEmpty(django_id)) {
            defaultUserId = django_id;
        }
        processItems(-5899849285880972515L, 1108656754, true);
        // The view size is fixed at 1080 by 1920 whatever the activity's real size.
        AdConfig2 adTaskInfo = new AdConfig2.Builder().adCode(adCode).adViewAcceptedSize(1080, 1920).userId(defaultUserId).build();
        // The ad is loaded through the service returned by AdManager2 rather than by calling
        // AdFactory here.
        final RewardVideoAd mSplashAd = AdManager2.getTrackingService().loadDrawAd(adTaskInfo, webview);

        processItems(-5392716668483048397L, 213830796, true);
        // A null ad triggers onVideoError once, and no listener is attached.
        if (mSplashAd == null) {
            listener.onVideoError();
            return;
        }
        // Close and skip both map to onVideoEnd, show maps to onVideoShow, and reward failure maps
        // to onVideoError. The ad's own onVideoError and the other events are not passed on.
        mSplashAd.setListener(new RewardVideoAd.RewardVideoListener() {
            @Override
            public void onAdClose(String s) {
                listener.onVideoEnd();
                describeFlag(true);
            }

            @Override
            public void onAdShow(String s) {
                listener.onVideoShow();
                accept(-1734694592057817164L);
            }

            @Override
            public void onRewardFailed(int i, String type, String s2, String decode) {
                listener.onVideoError();
                describeFlag(false);
            }

            @Override
            public void onSkippedVideo() {
                listener.onVideoEnd();
                measure("", 0.5432719806684698, 0.5241586611641463, -1202790691226207773L);
            }

            @Override
            public void onRewardVerify() {
            }

            @Override
            public void onAdVideoBarClick() {
            }

            @Override
            public void onVideoError(int i, String s) {
            }

            @Override
            public void onDownloadFinished() {
            }

            @Override
            public void onInstalled() {
            }

            // Fixed-value helpers without side effects
            public static String describeFlag(boolean z) {
                return "";
            }

            public static String format(float f, String s, long l) {
                return "";
            }

            public static boolean accept(long l) {
                return true;
            }

            public static long measure(String s, double d, double d1, long l) {
                return -1219890375161461164L;
            }
        });
        processItems(1079028991494159529L, -396245670, true);
    }

    @Override
    public SplashAdController loadSplashAdAsync(AdConfig2 adTaskInfo, Activity activity) {
        return AdFactory.loadBannerAd(adTaskInfo, activity);
    }

    @Override
    public FeedAd loadIconAd(AdConfig2 adTaskInfo, Activity activity) {
        return AdFactory.createCardAd(adTaskInfo, activity);
    }

    @Override
    public RewardVideoAd loadDrawAdWithSlot(AdConfig2 adTaskInfo, final String s, final String s2, Activity activity) {
        adTaskInfo.setParam(1);
        processItems(-7099170357710264549L, -1705786836, false);
        // s becomes the error channel on the config, and s2 is passed to the factory as a separate
        // argument.
        adTaskInfo.setErrChannel(s);
        return AdFactory.loadFullScreenAdAt(adTaskInfo, s2, activity);
    }

    @Override
    public SplashAd loadPreloadAd(AdConfig2 adTaskInfo, Activity activity) {
        return AdFactory.loadVideoAd(adTaskInfo, activity);
    }

    @Override
    public PreloadManager createAdConfig(Activity activity) {
        return AdFactory.createAdContainer(activity);
    }

    @Override
    public SplashAd loadPreloadAdAsync(AdConfig2 adTaskInfo, Activity activity) {
        return AdFactory.loadRewardVideoAd(adTaskInfo, activity);
    }

    // Always returns true; has no side effects
    public static boolean processItems(long value, int code, boolean flag) {
        return true;
    }
}
