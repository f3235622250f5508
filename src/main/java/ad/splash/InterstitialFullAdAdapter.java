/*
 * Adapts a mediated full-screen interstitial ad to the splash-ad contract, from loading through
 * showing to reporting. The constructor builds the shared requestInfo reporter and an AdPreloader
 * keyed by the source's channel and ad id. Both setInitCallback and showSplash wait until the
 * mediation SDK's config has loaded, then hand this adapter to the preloader as its AdLoader. The
 * AdLoader methods here are startLoad, which fetches and caches an ad, and notifyReady, which
 * shows it. The listener built in createAdListener turns show, click, close and error events into
 * tracking calls and SplashLoadListener callbacks, and fills requestInfo with the platform and
 * eCPM when the ad is shown.
 */
package ad.splash;

import callbacks.AdError2;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAd;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdListener;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdOptionUtil;
import com.bytedance.msdk.api.v2.slot.GMAdSlotInterstitialFull;

import codec.StringCodec;
import ads.AdInitializer;
import ads.SplashAdLoader;
import ads.SplashAdLoader.SplashLoadListener;
import ads.ecpm.AdEcpmReporter;
import ads.ecpm.BaiduSlotConfig;
import ads.manager.AdManager2;
import app.util3.DeviceHelper;

import app.sdk.core.data.model.ActionReporter;
import app.sdk.core.data.model.AdItemInfo;
import app.sdk.core.data.model.AdConfig2;

import tracking.AdTracker;

public class InterstitialFullAdAdapter extends BaseAdapter implements SplashAdLoader, AdInitializer, AdPreloader.AdLoader<GMInterstitialFullAd, SplashLoadListener> {

    /**
     * One preloader per adapter; every load and show request from this class goes through it.
     */
    private AdPreloader loader;

    public InterstitialFullAdAdapter(AdConfig2 config2, AdItemInfo data, String slot, Activity acty) {
        super(config2, data, slot, acty, true);
        // The request type 7 given here is read back later to choose the slot options and the
        // slot-cache entry.
        requestInfo = ActionReporter.create(config2, 7, getSource());
        String adId = getSource().getAdId();
        // A null ad id becomes an empty string, so the preloader never gets a null key.
        loader = new AdPreloader<>(getSource().getChannel(), 7, adId == null ? "" : adId);
    }

    @Override
    public void setInitCallback(@NonNull AdError2 initCallback) {
        // Until the SDK config has loaded, the enqueue is deferred to a one-shot callback that
        // unregisters itself before enqueuing; once loaded, it enqueues at once.
        if (!GMMediationAdSdk.configLoadSuccess()) {
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    InterstitialFullAdAdapter.this.loader.enqueueLoad(InterstitialFullAdAdapter.this, initCallback);
                }
            });
        } else {
            loader.enqueueLoad(this, initCallback);
        }
    }

    /**
     * Intentionally empty; loading is driven through the preloader instead.
     */
    @Override
    public void preload() {
    }

    /**
     * 加载广告
     */
    @Override
    public void startLoad(AdPreloader.LoadCallback<GMInterstitialFullAd> loadCallback) {
        // The SDK ad cannot be built without an activity, so this fails right away with 11600 and
        // returns; a null loadCallback is tolerated here and in every branch below.
        if (getActivity() == null) {
            if (loadCallback != null) {
                loadCallback.onFailed(11600, StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        GMInterstitialFullAd fullAd = new GMInterstitialFullAd(getActivity(), getSource().getAdId());
        // The result arrives only through these callbacks: a load failure formats the SDK's code
        // and message into a decoded template, onInterstitialFullAdLoad is ignored, and success is
        // decided on caching.
        fullAd.loadAd(createAdSlot(fullAd), new GMInterstitialFullAdLoadCallback() {
            @Override
            public void onInterstitialFullLoadFail(@NonNull AdError adError) {
                if (loadCallback != null) {
                    String errMsg = String.format(StringCodec.decode(new byte[]{}, new byte[]{}), adError.code, adError.message);
                    loadCallback.onFailed(11600, errMsg);
                }
            }

            @Override
            public void onInterstitialFullAdLoad() {

            }

            @Override
            public void onInterstitialFullCached() {
                // A cached ad that is not ready still counts as a failure, so each cached event
                // produces exactly one of onLoaded or onFailed.
                if (fullAd.isReady()) {
                    if (loadCallback != null) {
                        loadCallback.onLoaded(getSource().getAdId(), fullAd);
                    }
                } else {
                    if (loadCallback != null) {
                        loadCallback.onFailed(11600, StringCodec.decode(new byte[]{}, new byte[]{}));
                    }
                }
            }
        });
    }

    /**
     * 展示广告
     *
     * @param ad                加载成功的广告
     * @param splashLoadListener 加载广告的监听
     */
    @Override
    public void notifyReady(GMInterstitialFullAd ad, SplashLoadListener splashLoadListener) {
        // Before showing, the eCPM reporter gets this ad's best eCPM and cache list, and the
        // listener is attached before showAd so that callbacks raised by the show reach it.
        if (ad != null && ad.isReady()) {
            AdEcpmReporter.getInstance(ad).updateEcpmInfo(ad.getBestEcpm(), ad.getCacheList());
            ad.setAdInterstitialFullListener(createAdListener(ad, splashLoadListener));
            ad.showAd(getActivity());
        } else {
            notifyFailed(11600, StringCodec.decode(new byte[]{}, new byte[]{}), splashLoadListener);
        }
    }

    /**
     * 创建广告需要的参数
     */
    private GMAdSlotInterstitialFull createAdSlot(GMInterstitialFullAd ad) {
        // The download type is 1 whenever the ad config's pop-confirm value is nonzero, e.g. 2
        // gives 1 and 0 gives 0; the extra object carries the eCPM reporter's extras for this ad.
        GMAdSlotInterstitialFull adSlot = new GMAdSlotInterstitialFull.Builder()
                .setGMAdSlotBaiduOption(BaiduSlotConfig.getBaiduSlotOption(requestInfo.getType())) // 百度广告参数透传
                .setGMAdSlotGDTOption(GMAdOptionUtil.getGMAdSlotGDTOption().build()) // 广点通广告参数透传
                .setImageAdSize(600, 600) // 设置图片尺寸
                .setVolume(0.5f)
                .setOrientation(1)
                .setExtraObject(StringCodec.decode(new byte[]{}, new byte[]{}), AdEcpmReporter.getInstance(ad).getExtras()) // 设置扩展参数
                .setBidNotify(true)
                .setUserID(AdManager2.getInstance().getDeviceId()) // 用户的id
                .setDownloadType(AdManager2.getInstance().getAdConfig().getAdPopConfirm() != 0 ? 1 : 0) // 广告下载类型
                .build();
        return adSlot;
    }

    private GMInterstitialFullAdListener createAdListener(GMInterstitialFullAd ad, SplashLoadListener splashLoadListener) {
        return new GMInterstitialFullAdListener() {
            @Override
            public void onAdOpened() {
            }

            @Override
            public void onInterstitialFullShow() {
                // The inherited listener is told onAdClose first, and only then is the show
                // reported.
                destroyAd();
                GMAdEcpmInfo showEcpm = ad.getShowEcpm();
                String channel = null;
                String requestId = null;
                String ecpmStr = null;
                // With no show eCPM, channel, requestId and ecpmStr all stay null and
                // resolveRequestId decides the id; platform and code id are updated only for a
                // non-empty channel, but the eCPM is always written.
                if (showEcpm != null) {
                    channel = DeviceHelper.resolveChannel(showEcpm.getAdNetworkPlatformName(), showEcpm.getCustomAdNetworkPlatformName());
                    if (!DeviceHelper.isNullOrEmpty(channel)) {
                        requestInfo.platform(channel).codeId(showEcpm.getAdNetworkRitId()).extValue(StringCodec.decode(new byte[]{}, new byte[]{}));
                    }
                    requestId = showEcpm.getRequestId();
                    ecpmStr = showEcpm.getPreEcpm();
                    requestInfo.ecpm(ecpmStr);
                }
                // The same fallback is used for clicks, so show and click records share one way of
                // choosing the request id.
                requestId = resolveRequestId(channel, requestId);
                AdTracker.getInstance().trackShow(requestId, 4, ecpmStr, channel);
                AdEcpmReporter.getInstance(ad).sendLossNotification2(ecpmStr);
                reportEvent(StringCodec.decode(new byte[]{}, new byte[]{}), StringCodec.decode(new byte[]{}, new byte[]{}), "", requestId);
                // The shown channel and eCPM are stored under this request's type.
                BaiduSlotConfig.saveSlotCache(requestInfo.getType(), channel, ecpmStr);
                if (splashLoadListener != null) {
                    splashLoadListener.onAdShow();
                }
            }

            @Override
            public void onInterstitialFullShowFail(@NonNull AdError adError) {
                // Show failures go through notifyFailed, which closes, reports and forwards the
                // error in that order.
                String errMsg = String.format(StringCodec.decode(new byte[]{}, new byte[]{}), adError.code, adError.message);
                notifyFailed(11600, errMsg, splashLoadListener);
            }

            @Override
            public void onInterstitialFullClick() {
                // The click is reported before the channel is resolved, so this report does not
                // depend on show eCPM being present.
                reportSimple(StringCodec.decode(new byte[]{}, new byte[]{}), StringCodec.decode(new byte[]{}, new byte[]{}), "");
                GMAdEcpmInfo showEcpm = ad.getShowEcpm();
                String channel = null;
                String requestId = null;
                if (showEcpm != null) {
                    requestId = showEcpm.getRequestId();
                    channel = DeviceHelper.resolveChannel(showEcpm.getAdNetworkPlatformName(), showEcpm.getCustomAdNetworkPlatformName());
                }
                requestId = resolveRequestId(channel, requestId);
                AdTracker.getInstance().trackClick(requestId, 4, channel);
                // Besides tracking, the click is reported to the ad manager as a platform event of
                // type 7 for the resolved channel.
                AdManager2.getInstance().reportPlatformEvent(channel, 7);
                if (splashLoadListener != null) {
                    splashLoadListener.onAdClicked();
                }
            }

            @Override
            public void onInterstitialFullClosed() {
                // The SDK ad is destroyed before onDismiss, so the listener is notified only after
                // its resources are released.
                if (ad != null) {
                    ad.destroy();
                }
                if (splashLoadListener != null) {
                    splashLoadListener.onDismiss();
                }
            }

            @Override
            public void onAdLeftApplication() {
            }

            @Override
            public void onVideoComplete() {
            }

            @Override
            public void onVideoError() {
                // A video error during playback is treated the same as a show failure.
                String errMsg = StringCodec.decode(new byte[]{}, new byte[]{});
                notifyFailed(11600, errMsg, splashLoadListener);
            }

            @Override
            public void onSkippedVideo() {
            }

            @Override
            public void onRewardVerify(@NonNull RewardItem rewardItem) {
            }
        };
    }

    @Override
    public void showSplash(ViewGroup container, @NonNull SplashLoadListener splashAdListener) {
        // The timeout is started before any wait for the SDK config, so it also runs while that
        // wait lasts.
        scheduleTimeout();
        // Same deferral as setInitCallback, but it requests a load-and-show through loadAd instead
        // of enqueuing.
        if (!GMMediationAdSdk.configLoadSuccess()) {
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    InterstitialFullAdAdapter.this.loader.loadAd(InterstitialFullAdAdapter.this, splashAdListener);
                }
            });
        } else {
            loader.loadAd(this, splashAdListener);
        }
    }

    /**
     * 取消监听
     */
    private void destroyAd() {
        // The inherited listener may be null, in which case nothing is notified.
        if (listener != null) {
            listener.onAdClose();
        }
    }

    /**
     * 返回错误给客户端
     *
     * @param code     错误码
     * @param errorMsg 错误信息
     */
    @Override
    public void notifyFailed(int code, String errorMsg, SplashLoadListener splashLoadListener) {
        // The close notice, the failure report and the SplashLoadListener error always happen in
        // this order; the listener also receives the source's channel and the slot code.
        destroyAd();
        reportSimple(StringCodec.decode(new byte[]{}, new byte[]{}), StringCodec.decode(new byte[]{}, new byte[]{}), errorMsg);
        if (splashLoadListener != null) {
            splashLoadListener.onLoadError(11600, errorMsg, getSource().getChannel(), getSlotCode());
        }
    }
}
