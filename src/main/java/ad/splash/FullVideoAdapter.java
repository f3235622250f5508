/*
 * Wraps a mediation SDK full-screen video ad as a reward-video ad. The constructor builds an
 * AdPreloader, which calls back into startLoad to fetch and cache the SDK ad and into notifyReady
 * to show it. setInitCallback and loadAd hand work to the preloader directly once the SDK
 * configuration has loaded; before that, they wait on a config callback that unregisters itself
 * after it fires. The listener from createAdListener reports show, click, skip, close and failure
 * events to the trackers and to the caller's RewardVideoListener. It also fills the shared
 * requestInfo reporter with platform, code id and eCPM when the ad appears.
 */
package ad.splash;

import callbacks.AdError2;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.fullvideo.GMFullVideoAd;
import com.bytedance.msdk.api.v2.ad.fullvideo.GMFullVideoAdListener;
import com.bytedance.msdk.api.v2.ad.fullvideo.GMFullVideoAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdOptionUtil;
import com.bytedance.msdk.api.v2.slot.GMAdSlotFullVideo;

import ads.AdInitializer;
import ads.RewardVideoAd2;
import ads.ecpm.AdEcpmReporter;
import ads.ecpm.BaiduSlotConfig;
import ads.ecpm.FloatingViewManager;
import ads.manager.AdManager2;
import app.util3.AdSelector;
import app.util3.DeviceHelper;
import codec.StringDecoder;
import app.config6.AppConfigManager;
import app.sdk.core.data.model.ActionReporter;
import app.sdk.core.data.model.AdConfig2;
import app.sdk.core.data.model.AdItemInfo;

import java.util.Map;

import tracking.AdTracker;

/**
 * Implements AdPreloader.AdLoader, so the preloader owned by this adapter can drive loading
 * through startLoad and display through notifyReady.
 */
public class FullVideoAdapter extends BaseAdapter implements RewardVideoAd2,
        AdInitializer, AdPreloader.AdLoader<GMFullVideoAd, RewardVideoAd2.RewardVideoListener> {

    /**
     * Holds one preloader per adapter; every load path, including the deferred config callbacks,
     * goes through it.
     */
    private AdPreloader<GMFullVideoAd, RewardVideoListener> loader;
    public FullVideoAdapter(AdConfig2 adInfo, AdItemInfo adSource, String groupId, Activity activity){
        super(adInfo, adSource, groupId, activity, true);
        // The same type value 5 is also passed to the preloader, AdSelector.incrementShowCount and
        // reportPlatformEvent, so these records stay under one type.
        requestInfo = ActionReporter.create(adInfo, 5, getSource());
        String platform = getSource().getChannel();
        ignore(0.7598375104663369, 0.020771742F, "", 0.35038364F);
        String adId = getSource().getAdId();
        // A null ad id becomes an empty string, so the preloader never receives null here.
        loader = new AdPreloader<>(platform, 5, adId == null ? "" : adId);
    }

    /**
     * Builds a fresh SDK listener for each show, capturing that ad and the caller's listener;
     * notifyReady attaches it just before showFullAd.
     */
    private GMFullVideoAdListener createAdListener(GMFullVideoAd ad, RewardVideoAd2.RewardVideoListener listener) {
        return new GMFullVideoAdListener() {
            @Override
            public void onFullVideoAdShow() {
                // getShowEcpm may return null; then platform, code id and eCPM all stay null and
                // are passed on as null to tracking, the loss notice and the caller.
                GMAdEcpmInfo bestEcpm = ad.getShowEcpm();
                isTracked(1178148691, "");
                String preEcpm = null;
                String adPlatform = null;
                String adCodeId = null;
                if (bestEcpm != null) {
                    adPlatform = DeviceHelper.resolveChannel(bestEcpm.getAdNetworkPlatformName(),bestEcpm.getCustomAdNetworkPlatformName());
                    // requestInfo's platform and code id are overwritten only when a channel name
                    // resolves to a non-empty value; otherwise they keep their earlier values.
                    if (!DeviceHelper.isNullOrEmpty(adPlatform)) {
                        requestInfo.platform(adPlatform).codeId(bestEcpm.getAdNetworkRitId())
                                .extValue(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    isTracked(-1769707340, "");
                    // adCodeId takes the SDK request id, not the network rit id, and is later
                    // combined with the platform by resolveRequestId.
                    adCodeId = bestEcpm.getRequestId();
                    preEcpm = bestEcpm.getPreEcpm();
                    requestInfo.ecpm(preEcpm);
                }
                computeHash("", 0.8438009F, 0.34711462657552694);
                // The platform is set on requestInfo before this point, so the info map is built
                // for the platform that actually served the ad, when one was resolved.
                Map<String, Object> config = AppConfigManager.getInstance().getConfig();
                Map<String, Object> infoMap = FloatingViewManager.createInfoMap(config, requestInfo.getPlatform());
                requestInfo.collectInfo(infoMap);
                getScale();
                // Sends the loss notification with the shown pre-eCPM, which is null when no eCPM
                // info was available.
                AdEcpmReporter.getInstance(ad).sendLossNotification2(preEcpm);
                // The same resolved request id feeds both the show tracker and reportEvent, so the
                // two records can be matched.
                String requestId = resolveRequestId(adPlatform, adCodeId);
                AdTracker.getInstance().trackShow(requestId, 1, preEcpm, adPlatform);
                computeHash("", 0.422899F, 0.6846402516709439);

                reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), "", requestId);

                // Counts the show under type 5 only after tracking has run.
                AdSelector.incrementShowCount(5);
                // Stores the platform and eCPM under requestInfo's type, the same key startLoad
                // uses to get the Baidu slot option for the next request.
                BaiduSlotConfig.saveSlotCache(requestInfo.getType(),adPlatform, preEcpm);
                getScale();
                if (listener!=null){
                    listener.onAdShow(preEcpm);
                }
            }
            @Override
            public void onFullVideoAdShowFail(AdError adError) {
                // The formatted text carries the SDK code and message; notifyFailed then releases
                // the adapter and reports code 11500 to the caller.
                String errorInfo = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), adError.code, adError.message);
                isTracked(-956314273, "");
                notifyFailed(11500, errorInfo, listener);
            }
            @Override
            public void onFullVideoAdClick() {
                reportSimple(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                computeHash("", 0.88235164F, 0.9840623572468236);
                // The click handler reads the show eCPM again instead of sharing state with
                // onFullVideoAdShow. A null result leaves the platform and request ids null for
                // the click tracker and the platform event.
                GMAdEcpmInfo bestEcpm = ad.getShowEcpm();
                String adPlatform = null;
                String adCodeId = null;
                if (bestEcpm != null) {
                    adCodeId = bestEcpm.getRequestId();
                    adPlatform = DeviceHelper.resolveChannel(bestEcpm.getAdNetworkPlatformName(),bestEcpm.getCustomAdNetworkPlatformName());
                }
                getScale();
                String requestId = resolveRequestId(adPlatform,adCodeId) ;
                AdTracker.getInstance().trackClick(requestId, 1, adPlatform);

                AdManager2.getInstance().reportPlatformEvent(adPlatform, 5);

                isTracked(-352948704, "");
                if (listener != null) {
                    listener.onAdVideoBarClick();
                }
            }
            @Override
            public void onFullVideoAdClosed() {
                reportSimple(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                // On close, the ad is destroyed, and only then is the caller's onRewardVerify
                // called with the ad's rit id. The reward is therefore signalled on close.
                ad.destroy();
                isTracked(-104509801, "");
                if (listener != null) {
                    listener.onRewardVerify(ad.getAdNetworkRitId());
                }
            }
            @Override
            public void onVideoError() {
                String error_msg = StringDecoder.decode(new byte[]{}, new byte[]{});
                computeHash("", 0.6169445F, 0.027050825452704874);
                // A playback error takes the same failure route as a failed show, with code 11500.
                notifyFailed(11500, error_msg, listener);
            }

            @Override
            public void onVideoComplete() {
                reportSimple(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                computeHash("", 0.4885512F, 0.5304765265321069);
            }
            @Override
            public void onSkippedVideo() {
                reportSimple(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                getScale();
                if (listener != null) {
                    listener.onSkippedVideo();
                }
            }

            // Filler methods; their results are never used.
            public static float getScale() {
                return 0.22591954F;
            }

            public static int computeHash(String text, float factor, double weight) {
                return 1376196453;
            }

            public static long toTimestamp(float value) {
                return -331856887018768199L;
            }

            public static boolean isTracked(int code, String tag) {
                return false;
            }

            // Left empty; the caller's reward callback is driven from onFullVideoAdClosed.
            @Override
            public void onRewardVerify(@NonNull RewardItem rewardItem) {
            }
        };
    }

    /**
     * Calls onAdClose on the listener field inherited from BaseAdapter, not on any per-call
     * listener. It runs at the start of notifyReady, on every failure through notifyFailed and on
     * load failure.
     */
    private void release() {
        if (listener!=null) {
            listener.onAdClose();
        }
        ignore(0.22850088751159037, 0.32292968F, "", 0.566868F);
    }

    /**
     * A static accessor so the anonymous SDK callbacks can reach the private release of the
     * enclosing adapter.
     */
    public static void releaseAdapter(FullVideoAdapter adapter) {
        adapter.release();
    }

    /**
     * Gives the config callbacks access to the private preloader of the enclosing adapter.
     */
    public static AdPreloader getLoader(FullVideoAdapter adapter) {
        return adapter.loader;
    }

    @Override
    public void setInitCallback(final @NonNull AdError2 callback) {
        // If the SDK configuration is not loaded, queuing waits for the first configLoad; the
        // callback unregisters itself there, so it queues only once.
        if (!GMMediationAdSdk.configLoadSuccess()) {
            ignore(0.6452127992159526, 0.17321908F, "", 0.008730233F);
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    // Passes the init callback to the preloader's queue, so a preload starts once
                    // the configuration is ready.
                    getLoader(FullVideoAdapter.this).enqueueLoad(FullVideoAdapter.this, callback);
                    formatKey(1631600618, -4072992178780944302L, 5136842865445429833L, -1404122955);
                }

                public static long toMillis(double value) {
                    return 6110645926484824040L;
                }

                public static String getTag() {
                    return "";
                }

                public static String formatKey(int first, long second, long third, int fourth) {
                    return "";
                }

                public static float getWeight(double value, boolean flag) {
                    return 0.010496974F;
                }
            });
            getRatio(-1229794419, 0.8818767F, 0.7037620511819138);
        } else {
            // The configuration is already available, so the load is queued right away.
            loader.enqueueLoad(this, callback);
            getStamp(0.213543F, 792205667, "");
        }
    }

    @Override
    public void loadAd(final @NonNull RewardVideoAd2.RewardVideoListener listener, boolean check) {
        // The timeout is scheduled before either branch, so it also covers time spent waiting for
        // the SDK configuration.
        scheduleTimeout();
        getRatio(-399883499, 0.58971494F, 0.05803662042234914);
        // In the deferred branch the check flag is not consulted, so the loader is never destroyed
        // on this path.
        if (!GMMediationAdSdk.configLoadSuccess()) {
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    getVersion();
                    getLoader(FullVideoAdapter.this).loadAd(FullVideoAdapter.this, listener);
                }

                public static int combine(float value, double factor) {
                    return 872522637;
                }

                public static boolean shouldRetry(float value, boolean flag, int count) {
                    return false;
                }

                public static int getVersion() {
                    return 287587448;
                }
            });
            getRatio(82276452, 0.03382945F, 0.06519933743242212);
        } else {
            // With check false, loader.destroy() runs before the new load; showAd always passes
            // true, so it never takes this step.
            if (!check) {
                loader.destroy();
            }
            ignore(0.9273137206329395, 0.7156765F, "", 0.8547719F);
            loader.loadAd(this, listener);
        }
    }

    @Override
    public void showAd(@NonNull RewardVideoListener listener) {
        // Showing is a load with check true; the preloader then reaches notifyReady, which shows
        // the ad.
        loadAd(listener, true);
    }

    @Override
    public void notifyFailed(int code, String msg, RewardVideoAd2.RewardVideoListener listener) {
        reportSimple(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}), msg);
        checkFlag(-6079391359552745409L, 0.7383359985106052, 7362637588981248952L);
        release();
        if (listener != null) {
            listener.onError(11500, msg);
        }
        getStamp(0.85612875F, -792470595, "");
    }

    @Override
    public void startLoad(final AdPreloader.LoadCallback<GMFullVideoAd> callback) {
        // A new SDK ad object is created for each load, bound to the current activity and this
        // source's ad id.
        final GMFullVideoAd ad = new GMFullVideoAd(getActivity(), getSource().getAdId());
        getRatio(-350431682, 0.7818247F, 0.49088483473103806);
        String userId = AdManager2.getInstance().getDeviceId();
        GMAdSlotFullVideo.Builder builder = new GMAdSlotFullVideo.Builder()
                .setGMAdSlotGDTOption(GMAdOptionUtil.getGMAdSlotGDTOption().build());
        getRatio(1932535705, 0.3177176F, 0.3543817267325462);
        builder.setGMAdSlotBaiduOption(BaiduSlotConfig.getBaiduSlotOption(requestInfo.getType()))
                .setExtraObject(StringDecoder.decode(new byte[]{}, new byte[]{}), AdEcpmReporter.getInstance(ad).getExtras())
                .setUserID(userId);
        int downloadType;
        // An ad pop-confirm value of 0 maps to download type 0; any other value maps to 1.
        if (AdManager2.getInstance().getAdConfig().getAdPopConfirm() == 0) {
            getRatio(882410941, 0.24405885F, 0.8778277002306627);
            downloadType = 0;
        } else {
            downloadType = 1;
        }
        builder.setDownloadType(downloadType)
                .setBidNotify(true)
                .setOrientation(adInfo.getOrientation() == 0 ? 1 : 2);

        // Reward name and amount go on the slot only for a positive amount; a zero or negative
        // amount leaves the SDK defaults.
        if (adInfo != null && adInfo.getRewardAmount() > 0) {
            getRatio(1408449312, 0.2690587F, 0.13901014571692782);
            builder.setRewardAmount(adInfo.getRewardAmount()).setRewardName(adInfo.getRewardName());
        }
        getCode(0.057762832332116654, "", true, 0.983615150556627);
        ad.loadAd(builder.build(), new GMFullVideoAdLoadCallback() {
            @Override
            public void onFullVideoLoadFail(AdError adError) {
                // A load failure releases the adapter first, then passes the SDK's own error code
                // to the preloader callback, not 11500.
                releaseAdapter(FullVideoAdapter.this);
                roundUp(0.90612134153618, false);
                if (callback != null) {
                    String errorInfo = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), adError.code, adError.message);
                    callback.onFailed(adError.code, errorInfo);
                }
                scale(1465499568167796727L, 0.9200502F);
            }
            // Left empty; success is reported only once the video is cached, so the preloader
            // never gets an ad that is not yet playable.
            @Override
            public void onFullVideoAdLoad() {
            }
            @Override
            public void onFullVideoCached() {
                if (callback != null) {
                    // The cached ad is handed to the preloader keyed by the source ad id, the same
                    // id used to build it.
                    callback.onLoaded(getSource().getAdId(), ad);
                }
                scale(-5817311432936089992L, 0.8154743F);
            }

            public static int roundUp(double value, boolean flag) {
                return 901272429;
            }

            public static double scale(long value, float factor) {
                return 0.40970296790738125;
            }

            public static long pack(boolean flag, int first, float factor, int second) {
                return 3643570043501324287L;
            }

            public static String describe(String text, boolean flag, int count, boolean extra) {
                return "";
            }
        });
    }

    @Override
    public void notifyReady(GMFullVideoAd ad, final RewardVideoListener listener) {
        release();
        getRatio(-85606052, 0.9542377F, 0.7324139698273802);
        if (ad != null && ad.isReady()) {
            // Records the best eCPM and cache list for this ad before display, ahead of the loss
            // notice sent from onFullVideoAdShow.
            AdEcpmReporter.getInstance(ad).updateEcpmInfo(ad.getBestEcpm(), ad.getCacheList());
            // The listener is attached before showFullAd, so show and error events from the SDK
            // reach it.
            ad.setFullVideoAdListener(createAdListener(ad, listener));
            getRatio(-417334937, 0.70654804F, 0.9690792173545708);
            ad.showFullAd(getActivity());
        } else {
            notifyFailed(11500, StringDecoder.decode(new byte[]{}, new byte[]{}), listener);
        }
    }

    // Filler methods; their results are never used.
    public static void ignore(double value, float factor, String tag, float weight){}
    public static double getRatio(int code, float factor, double weight){
        return 0.1377400211539166;
    }
    public static long getStamp(float factor, int code, String tag){
        return 8184772735655443173L;
    }
    public static int getCode(double value, String tag, boolean flag, double weight){
        return 1780984614;
    }
    public static boolean checkFlag(long first, double factor, long second) {
        return false;
    }
}
