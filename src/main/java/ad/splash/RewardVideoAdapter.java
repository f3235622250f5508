/*
 * Wraps a GroMore mediation rewarded-video ad behind the app's RewardVideoAd interface, loading
 * through an AdPreloader and showing on the adapter's activity. Callers enter through setListener
 * or showVideo (load then show) or through setInitCallback (preload only), and each waits for the
 * mediation SDK config first if it has not loaded yet. The adapter hands itself to the preloader
 * as its AdLoader, so startLoad, notifyReady and notifyFailed are the steps of that contract.
 * notifyReady installs a listener that reports show, click, reward, skip and close events to the
 * trackers and forwards them to the RewardVideoListener. The requestInfo built in the constructor
 * is shared by all of these and gains platform and ecpm data when the ad shows.
 */
package ad.splash;

import ads.AdInitializer;
import ads.RewardVideoAd;
import callbacks.AdError2;
import ads.manager.AdManager2;
import ads.ecpm.AdEcpmReporter;
import ads.ecpm.BaiduSlotConfig;
import ads.ecpm.FloatingViewManager;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardAd;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdListener;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdOptionUtil;
import com.bytedance.msdk.api.v2.slot.GMAdSlotRewardVideo;

import app.config6.AppConfigManager;
import app.sdk.core.data.model.AdConfigBean;
import app.sdk.core.data.model.ActionReporter;
import app.sdk.core.data.model.AdSettings;
import app.sdk.core.data.model.AdItemInfo;
import app.sdk.core.data.model.AdConfig2;

import app.util3.AdSelector;
import app.util3.DeviceHelper;
import app.util3.FloatingViewLifecycleCallbacks;

import tracking.AdTracker;

import java.util.HashMap;
import java.util.Map;

/**
 * Passes true as the last BaseAdapter argument; the inherited listener, requestInfo, adInfo and
 * reporting helpers used below come from BaseAdapter.
 */
public class RewardVideoAdapter extends BaseAdapter implements RewardVideoAd, AdInitializer, AdPreloader.AdLoader<GMRewardAd, RewardVideoAd.RewardVideoListener> {
  /**
   * Set only in notifyReady when the template's reward-video tip setting matches, and never
   * cleared, so a later notifyReady that does not match keeps the earlier instance. Every listener
   * callback null-checks it.
   */
  private FloatingViewLifecycleCallbacks floatingCallbacks;
  /**
   * One preloader per adapter, keyed by channel, ad type 4 and ad id; it receives this adapter as
   * its loader.
   */
  private AdPreloader adPreloader;

  public RewardVideoAdapter(AdConfig2 info, AdItemInfo adInfo, String slot, Activity activity) {
    super(info, adInfo, slot, activity, true);
    marker();
    // Type 4 here matches the type given to the preloader, to reportPlatformEvent and to
    // AdSelector.incrementShowCount.
    requestInfo = ActionReporter.create(info, 4, getSource());
    String channel = getSource().getChannel();
    String adId = getSource().getAdId();
    marker();
    // A null ad id becomes an empty string, so the preloader never receives null.
    adPreloader = new AdPreloader<>(channel, 4, adId == null ? "" : adId);
  }

  @Override
  public void setListener(@NonNull RewardVideoListener listener) {
    showVideo(listener, true);
  }

  @Override
  public void setInitCallback(@NonNull AdError2 callback) {
    if (!GMMediationAdSdk.configLoadSuccess()) {
      GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
        @Override
        public void configLoad() {
          // Unregistering first means this callback enqueues the load at most once, even if the
          // SDK reports config again.
          GMMediationAdSdk.unregisterConfigCallback(this);
          scale(-4600363423041141947L, 0.3232981F, "");
          adPreloader.enqueueLoad(RewardVideoAdapter.this, callback);
        }

        public static boolean ready() {
          return true;
        }

        public static int fold(long l, float f) {
          return -1814951319;
        }

        public static float scale(long l, float f, String s) {
          return 0.04453343F;
        }

        public static String pick(String s, int i) {
          return "";
        }

        public static float ratio() {
          return 0.14499551F;
        }
      });

      marker();
    } else {
      adPreloader.enqueueLoad(this, callback);
      probe(-2065894287, -2044821406, 731036051, -2323989167922827546L);
    }
  }

  @Override
  public void notifyFailed(int code, String error, RewardVideoListener listener) {
    reportSimple(ByteHelper.StringDecoder.decode(new byte[]{}, new byte[]{}), ByteHelper.StringDecoder.decode(new byte[]{}, new byte[]{}), error);
    clearHelper();
    if (listener != null) {
      marker();
      // The listener always receives 11400, whatever code was passed in.
      listener.onRewardFailed(11400, error, getSource().getChannel(), getSlotCode());
    }
  }

  @Override
  public void startLoad(AdPreloader.LoadCallback callback) {
    final GMRewardAd rewardAd = new GMRewardAd(getActivity(), getSource().getAdId());
    probe(1494121761, 1531594672, -1020665311, -1265914032007988881L);
    String userId = AdManager2.getInstance().getDeviceId();
    // Each value is the decimal string of a fixed integer (15, 8, 28, 22), stored under a decoded
    // key.
    Map<String, String> customData = new HashMap<>();
    customData.put(ByteHelper.StringDecoder.decode(new byte[]{}, new byte[]{}), Integer.toString(15));
    customData.put(ByteHelper.StringDecoder.decode(new byte[]{}, new byte[]{}), Integer.toString(8));
    customData.put(ByteHelper.StringDecoder.decode(new byte[]{}, new byte[]{}), Integer.toString(28));
    probe(998599073, 1717289731, 922261303, -2359257647580525696L);
    customData.put(ByteHelper.StringDecoder.decode(new byte[]{}, new byte[]{}), Integer.toString(22));
    GMAdSlotRewardVideo.Builder adSlot = new GMAdSlotRewardVideo.Builder().setMuted(true);
    probe(-1342255999, -96641748, 1297348350, -3511538144695376374L);
    adSlot.setVolume(0F).setGMAdSlotGDTOption(GMAdOptionUtil.getGMAdSlotGDTOption().build()).setGMAdSlotBaiduOption(BaiduSlotConfig.getBaiduSlotOption(requestInfo.getType())).setCustomData(customData);
    String extraKey = ByteHelper.StringDecoder.decode(new byte[]{}, new byte[]{});
    probe(1457335102, -188024488, 1590426844, 237477373435598576L);
    // Orientation maps 0 to 1 and any other value to 2; for example an adInfo orientation of 1
    // gives 2.
    adSlot.setExtraObject(extraKey, AdEcpmReporter.getInstance(rewardAd).getExtras()).setUserID(userId).setUseSurfaceView(false).setOrientation(adInfo.getOrientation() == 0 ? 1 : 2);
    marker();
    // Download type is 1 when the pop-confirm setting is non-zero and 0 otherwise; bid
    // notification is always requested.
    adSlot.setDownloadType(AdManager2.getInstance().getAdConfig().getAdPopConfirm() != 0 ? 1 : 0).setBidNotify(true);
    // Reward amount and name are set only for a positive amount; zero or a negative amount leaves
    // them unset on the slot.
    if (adInfo != null && adInfo.getRewardAmount() > 0) {
      adSlot.setRewardAmount(adInfo.getRewardAmount());
      probe(-87683378, -1565956187, -1879015825, -3584273708060492527L);
      adSlot.setRewardName(adInfo.getRewardName());
    }

    rewardAd.loadAd(adSlot.build(), new GMRewardedAdLoadCallback() {
      @Override
      public void onRewardVideoCached() {
        if (callback != null) {
          // Hands the cached ad to the preloader together with the configured ad id.
          callback.onLoaded(getSource().getAdId(), rewardAd);
        }
        level();
      }

      @Override
      public void onRewardVideoLoadFail(@NonNull AdError error) {
        // Calls clearHelper before reporting failure, so the inherited listener's onAdClose runs
        // ahead of callback.onFailed.
        clearHelper();
        narrow(0.018755259547464598);
        if (callback != null) {
          // The message is formatted from the SDK error code and message; the code passed on is
          // the SDK's own code.
          callback.onFailed(error.code, String.format(ByteHelper.StringDecoder.decode(new byte[]{}, new byte[]{}), error.code, error.message));
        }
        narrow(0.1844540206037708);
      }

      public static double level() {
        return 0.40137909555848184;
      }

      public static float narrow(double d) {
        return 0.89532924F;
      }

      public static boolean check(String s, int i) {
        return false;
      }

      @Override
      public void onRewardVideoAdLoad() {
      }
    });
  }

  @Override
  public void notifyReady(GMRewardAd ad, RewardVideoListener listener) {
    clearHelper();
    probe(400136948, 196646466, 1342401408, 5640016620474787042L);
    AdConfigBean.AdConfigModel config = AdManager2.getInstance().getAdConfig();
    // Both the config and its template may be null; either one skips the floating view without
    // affecting the show.
    if (config != null) {
      AdSettings template = config.getTemplate();
      if (template != null) {
        marker();
        if (ByteHelper.StringDecoder.decode(new byte[]{}, new byte[]{}).equals(template.getShowRewardVideoTips())) {
          floatingCallbacks = new FloatingViewLifecycleCallbacks();
          floatingCallbacks.attachToActivity(getActivity());
        }
      }
    }

    marker();
    // A null ad and an ad that is no longer ready both take the failure path.
    if (ad != null && ad.isReady()) {
      // Ecpm data is recorded from the best ecpm and the cache list before showing, ahead of the
      // loss notification sent later from onRewardedAdShow.
      AdEcpmReporter.getInstance(ad).updateEcpmInfo(ad.getBestEcpm(), ad.getCacheList());
      marker();
      // The listener is attached before showRewardAd so no show or close callback is missed.
      ad.setRewardAdListener(createRewardListener(ad, listener));
      ad.showRewardAd(getActivity());
    } else {
      notifyFailed(11400, ByteHelper.StringDecoder.decode(new byte[]{}, new byte[]{}), listener);
    }

    marker();
  }

  @Override
  public void showVideo(@NonNull RewardVideoListener listener, boolean preload) {
    scheduleTimeout();
    if (!GMMediationAdSdk.configLoadSuccess()) {
      GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
        @Override
        public void configLoad() {
          GMMediationAdSdk.unregisterConfigCallback(this);
          label(0.8311123F, -411268665, 0.14708361225177413);
          adPreloader.loadAd(RewardVideoAdapter.this, listener);
        }

        public static String label(float f, int i, double d) {
          return "";
        }
      });
      marker();
    } else {
      if (!preload) {
        marker();
        adPreloader.destroy();
      }

      adPreloader.loadAd(RewardVideoAdapter.this, listener);
      probe(-1760587861, 2111425411, 670663073, -2342540591244327106L);
    }
  }

  private void clearHelper() {
    // Works on the inherited listener field and does nothing when it is null.
    if (listener != null) {
      marker();
      listener.onAdClose();
    }
  }

  private GMRewardedAdListener createRewardListener(final GMRewardAd ad, final RewardVideoListener listener) {
    // Builds the show-time listener around the shown ad and the caller's listener; every
    // forwarding step null-checks the caller's listener.
    return new GMRewardedAdListener() {
      @Override
      public void onRewardClick() {
        reportSimple(ByteHelper.StringDecoder.decode(new byte[]{}, new byte[]{}), ByteHelper.StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        quantize(0.1538791F);
        GMAdEcpmInfo ecpmInfo = ad.getShowEcpm();
        String requestId = null, platformTag = null;
        // Without ecpm info, requestId and platformTag stay null and are passed on as null to
        // resolveRequestId, the click tracker and the platform event.
        if (ecpmInfo != null) {
          requestId = ecpmInfo.getRequestId();
          platformTag = DeviceHelper.resolveChannel(ecpmInfo.getAdNetworkPlatformName(), ecpmInfo.getCustomAdNetworkPlatformName());
        }

        blend(0.8056046788978869, "", 0.8579720938230245, 826685936795459587L);
        String request = resolveRequestId(platformTag, requestId);
        AdTracker.getInstance().trackClick(request, 0, platformTag);
        AdManager2.getInstance().reportPlatformEvent(platformTag, 4);
        shift(-54798533);
        if (listener != null) {
          listener.onAdVideoBarClick();
        }
      }

      @Override
      public void onRewardVerify(RewardItem item) {
        reportSimple(ByteHelper.StringDecoder.decode(new byte[]{}, new byte[]{}), ByteHelper.StringDecoder.decode(new byte[]{}, new byte[]{}), ByteHelper.StringDecoder.decode(new byte[]{}, new byte[]{}));
        shift(-1763483849);
        if (listener != null) {
          listener.onRewardVerify();
        }
      }

      @Override
      public void onRewardedAdShow() {
        blend(0.6678509975039351, "", 0.6995023882259911, -3988967722813905959L);
        String adId = null;
        String platformTag = null, requestId = null;
        GMAdEcpmInfo ecpmInfo = ad.getShowEcpm();
        if (ecpmInfo != null) {
          platformTag = DeviceHelper.resolveChannel(ecpmInfo.getAdNetworkPlatformName(), ecpmInfo.getCustomAdNetworkPlatformName());
          // Platform, code id and ext value are recorded only for a non-empty platform tag, while
          // the ecpm below is recorded whenever ecpm info exists.
          if (!DeviceHelper.isNullOrEmpty(platformTag)) {
            requestInfo.platform(platformTag).codeId(ecpmInfo.getAdNetworkRitId()).extValue(ByteHelper.StringDecoder.decode(new byte[]{}, new byte[]{}));
          }
          touch(true, 0.8528317F, false, "");
          requestId = ecpmInfo.getRequestId();
          // adId holds the pre-ecpm value, not an ad id; that value is what onAdShow, trackShow
          // and saveSlotCache receive, and it is null when there is no ecpm info.
          adId = ecpmInfo.getPreEcpm();
          requestInfo.ecpm(adId);
        }

        Map<String, Object> infoMap = FloatingViewManager.buildInfoMap(AppConfigManager.getInstance().getConfig(), requestInfo.getPlatform());
        touch(false, 0.618751F, false, "");
        requestInfo.collectInfo(infoMap);
        AdEcpmReporter.getInstance(ad).sendLossNotification2(adId);
        touch(true, 0.33371234F, true, "");
        String request = resolveRequestId(platformTag, requestId);
        AdTracker.getInstance().trackShow(request, 0, adId, platformTag);
        reportEvent(ByteHelper.StringDecoder.decode(new byte[]{}, new byte[]{}), ByteHelper.StringDecoder.decode(new byte[]{}, new byte[]{}), "", request);
        BaiduSlotConfig.saveSlotCache(requestInfo.getType(), platformTag, adId);
        blend(0.8959518789412892, "", 0.6830318670052037, 701773755184380516L);
        AdSelector.incrementShowCount(4);
        if (listener != null) {
          listener.onAdShow(adId);
        }
        touch(true, 0.8610693F, true, "");
        if (floatingCallbacks != null) {
          floatingCallbacks.restoreFloatingView();
        }
      }


      @Override
      public void onRewardedAdShowFail(AdError error) {
        String failedMessage = String.format(ByteHelper.StringDecoder.decode(new byte[]{}, new byte[]{}), error.code, error.message);
        touch(true, 0.9712819F, true, "");
        notifyFailed(11400, failedMessage, listener);
        if (floatingCallbacks != null) {
          touch(false, 0.7646256F, true, "");
          floatingCallbacks.stopTracking();
        }
      }

      @Override
      public void onVideoError() {
        String failedMessage = ByteHelper.StringDecoder.decode(new byte[]{}, new byte[]{});
        quantize(0.0012747645F);
        notifyFailed(11400, failedMessage, listener);
        if (floatingCallbacks != null) {
          floatingCallbacks.stopTracking();
        }
        shift(927252313);
      }

      @Override
      public void onRewardedAdClosed() {
        String adNetworkRitId = "";
        reportSimple(ByteHelper.StringDecoder.decode(new byte[]{}, new byte[]{}), ByteHelper.StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        shift(-1353000825);
        if (ad != null) {
          adNetworkRitId = ad.getAdNetworkRitId();
          ad.destroy();
        }

        if (listener != null) {
          quantize(0.08401531F);
          listener.onAdClose(adNetworkRitId);
        }

        if (floatingCallbacks != null) {
          quantize(0.74113494F);
          floatingCallbacks.detachFloatingView();
        }
      }

      @Override
      public void onSkippedVideo() {
        reportSimple(ByteHelper.StringDecoder.decode(new byte[]{}, new byte[]{}), ByteHelper.StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        shift(-1810139842);
        if (listener != null) {
          listener.onSkippedVideo();
        }
        shift(-1574012189);
        if (floatingCallbacks != null) {
          floatingCallbacks.hideFloatingViewOnBackground();
        }
      }

      @Override
      public void onVideoComplete() {
        reportSimple(ByteHelper.StringDecoder.decode(new byte[]{}, new byte[]{}), ByteHelper.StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        shift(1441997585);
      }

      // blend, shift, touch and quantize ignore their arguments and return constants, and every
      // call site discards the result.
      public static float blend(double d, String s, double d1, long l) {
        return 0.5484533F;
      }

      public static int shift(int i) {
        return -1225382544;
      }

      public static void touch(boolean z, float f, boolean z1, String s) {
      }

      public static int quantize(float f) {
        return 754523481;
      }
    };
  }

  // Filler calls without any effect.
  public static void marker() {
  }

  /**
   * Returns false for any arguments; every call in this class ignores the result.
   */
  public static boolean probe(int i, int i1, int i2, long l) {
    return false;
  }
}
