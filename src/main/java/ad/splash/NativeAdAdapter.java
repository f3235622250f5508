/*
 * Wraps one native ad from the mediation SDK as a full-screen ad. setListener and setInitCallback
 * hand the work to an AdPreloader built in the constructor, but only once the SDK configuration
 * has loaded; until then they register a one-shot config callback. startLoad is this class's
 * AdLoader hook: it requests a single ad and hands the result to the given LoadCallback.
 * notifyReady pushes the ad's best ECPM to the reporter and binds show and click listeners, and
 * notifyFailed reports a failure. The inherited requestInfo is built at construction and later
 * filled with platform, code ID and ECPM.
 */
package ad.splash;

import callbacks.AdError2;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.GMBaseAd;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdListener;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdLoadCallback;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMUnifiedNativeAd;
import com.bytedance.msdk.api.v2.slot.GMAdSlotNative;

import ads.AdInitializer;
import ads.FullScreenAd;
import ads.ecpm.AdEcpmReporter;
import ads.ecpm.BaiduSlotConfig;
import ads.manager.AdManager2;
import tracking.AdTracker;
import app.util3.DeviceHelper;
import app.util3.ScreenUtils2;

import app.sdk.core.data.model.AdItemInfo;
import app.sdk.core.data.model.ActionReporter;
import app.sdk.core.data.model.AdConfig2;

import java.util.List;

public class NativeAdAdapter extends BaseAdapter implements FullScreenAd,
        AdInitializer, AdPreloader.AdLoader<GMNativeAd, FullScreenAd.FullScreenAdListener> {
    private AdPreloader adLoader;

    // 构造器
    public NativeAdAdapter(AdConfig2 taskInfo, AdItemInfo adInfo, Activity activity) {
        super(taskInfo, adInfo, activity, false);
        // Built before any load so that the show listener can later add platform, code ID and ECPM
        // to it.
        requestInfo = ActionReporter.create(taskInfo, 0, getSource());
        String channel = getSource().getChannel();
        String adId = getSource().getAdId();
        // A null ad ID becomes an empty string, so the preloader is always given a non-null ID.
        if (adId == null) {
            adId = "";
        }
        adLoader = new AdPreloader<>(channel, 0, adId);
    }

    // 供回调中访问广告加载器
    public static AdPreloader getAdLoader(NativeAdAdapter adapter) {
        // Lets the anonymous config callbacks reach the loader of the adapter that registered
        // them.
        return adapter.adLoader;
    }

    /**
     * 绑定广告监听器
     * 设置广告的展示与点击回调，并立即通知监听器广告已展示
     *
     * @param nativeAd          要绑定监听的原生广告实例
     * @param fullScreenListener 原生广告事件回调监听器
     */
    private void bindAdListener(GMNativeAd nativeAd, FullScreenAd.FullScreenAdListener fullScreenListener) {
        // The SDK listener reports tracking and bidding data; the caller's listener only hears
        // about clicks through it.
        nativeAd.setNativeAdListener(new GMNativeAdListener() {

            @Override
            public void onAdShow() {
                // 获取广告信息
                GMAdEcpmInfo showEcpm = nativeAd.getShowEcpm();
                String platform = null;
                String preEcpm = null;
                String requestId = null;

                // When there is no show ECPM, platform, ECPM and request ID stay null and are
                // passed as null to tracking and the slot cache.
                if (showEcpm != null) {
                    // 获取平台和请求信息
                    platform = DeviceHelper.resolveChannel(
                            showEcpm.getAdNetworkPlatformName(),
                            showEcpm.getCustomAdNetworkPlatformName()
                    );

                    // Code ID and the extra value are set only when the platform resolves to a
                    // non-empty name; the ECPM below is recorded either way.
                    if (!DeviceHelper.isNullOrEmpty(platform)) {
                        requestInfo.platform(platform)
                                .codeId(showEcpm.getAdNetworkRitId())
                                .extValue(ByteHelper.StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    requestId = showEcpm.getRequestId();
                    preEcpm = showEcpm.getPreEcpm();
                    requestInfo.ecpm(preEcpm);
                }

                // 生成请求ID并上报事件
                String reqId = resolveRequestId(platform, requestId);
                // The same reqId is used for show tracking and for the reported event, which ties
                // the two records together.
                AdTracker.getInstance().trackShow(reqId, 5, preEcpm, platform);
                reportEvent(ByteHelper.StringDecoder.decode(new byte[]{}, new byte[]{}), ByteHelper.StringDecoder.decode(new byte[]{}, new byte[]{}), "", reqId);

                // 保存缓存并处理广告竞价
                BaiduSlotConfig.saveSlotCache(requestInfo.getType(), platform, preEcpm);
                // Finds the GMUnifiedNativeAd that startLoad stored for this ad and sends its loss
                // notification with the shown pre-ECPM. removeBaseAd is called afterwards whether
                // or not a base ad was found.
                GMBaseAd baseAd = AdEcpmReporter.getBaseAd(nativeAd);

                if (baseAd != null) {
                    AdEcpmReporter.getInstance(baseAd)
                            .sendLossNotification2(preEcpm);
                }
                AdEcpmReporter.removeBaseAd(nativeAd);
            }


            @Override
            public void onAdClick() {
                // The click event is reported first, then the platform event when show ECPM is
                // available, and last the caller's listener.
                reportSimple(ByteHelper.StringDecoder.decode(new byte[]{}, new byte[]{}), ByteHelper.StringDecoder.decode(new byte[]{}, new byte[]{}), "");

                GMAdEcpmInfo showEcpm = nativeAd.getShowEcpm();
                if (showEcpm != null) {
                    String platform = DeviceHelper.resolveChannel(
                            showEcpm.getAdNetworkPlatformName(),
                            showEcpm.getCustomAdNetworkPlatformName()
                    );

                    AdManager2.getInstance().reportPlatformEvent(platform, 0);
                }
                FullScreenAd.FullScreenAdListener listener = fullScreenListener;
                if (listener != null) {
                    listener.onAdClicked();
                }
            }


        });
        // Runs on the calling thread right after binding, before and apart from the SDK's own
        // onAdShow callback.
        if (fullScreenListener != null) {
            fullScreenListener.onAdShow(nativeAd);
        }
    }

    @Override
    public void notifyFailed(int errorCode, String errorMessage, FullScreenAd.FullScreenAdListener listener) {
        // The failure is reported even when the listener is null.
        reportSimple(ByteHelper.StringDecoder.decode(new byte[]{}, new byte[]{}), ByteHelper.StringDecoder.decode(new byte[]{}, new byte[]{}), errorMessage);

        // 如果监听器不为空，则调用其 onError 方法通知错误信息
        if (listener != null) {
            listener.onError(errorCode, errorMessage);
        }


    }

    // 设置监听器并加载广告
    @Override
    public void setListener(FullScreenAd.FullScreenAdListener listener) {
        // 检查当前配置是否已加载成功
        if (!GMMediationAdSdk.configLoadSuccess()) {

            // 注册配置回调监听器
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    // 取消注册当前回调，防止重复调用
                    GMMediationAdSdk.unregisterConfigCallback(this);


                    // 使用广告加载器开始加载广告，并传递当前对象和监听器
                    getAdLoader(NativeAdAdapter.this).loadAd(NativeAdAdapter.this, listener);
                }
            });
        } else {

            // 如果配置已经加载成功，则直接使用广告加载器开始加载广告
            adLoader.loadAd(this, listener);
        }
    }

    /**
     * Uses the same config gating as setListener, but calls enqueueLoad with an error listener
     * instead of loadAd with a show listener.
     */
    @Override
    public void setInitCallback(@NonNull AdError2 errorListener) {
        // 检查当前配置是否已加载成功
        if (!GMMediationAdSdk.configLoadSuccess()) {

            // 注册配置回调监听器
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    // 取消注册当前回调，防止重复调用
                    GMMediationAdSdk.unregisterConfigCallback(this);


                    // 请求广告加载
                    getAdLoader(NativeAdAdapter.this).enqueueLoad(NativeAdAdapter.this, errorListener);

                }
            });
        } else {

            // 如果配置已经加载成功，则直接请求广告加载
            adLoader.enqueueLoad(this, errorListener);
        }
    }

    @Override
    public void notifyReady(GMNativeAd mTTTemporaryLoadAd, FullScreenAd.FullScreenAdListener listener) {
        // 获取当前加载的临时广告
        GMNativeAd temporaryLoadAd = mTTTemporaryLoadAd;

        // 如果当前广告不为空
        if (temporaryLoadAd != null) {
            // 获取广告基础单元
            GMBaseAd baseAdUnit = AdEcpmReporter.getBaseAd(temporaryLoadAd);

            // 如果基础单元是 GMUnifiedNativeAd 实例
            if (baseAdUnit instanceof GMUnifiedNativeAd) {
                // ECPM and cache-list data are pushed only when the stored base ad is a
                // GMUnifiedNativeAd, which is the type startLoad stores.
                GMUnifiedNativeAd unifiedNativeAdUnit = (GMUnifiedNativeAd) baseAdUnit;

                // 更新广告的价格信息
                AdEcpmReporter.getInstance(unifiedNativeAdUnit).updateEcpmInfo(
                        temporaryLoadAd.getBestEcpm(),
                        unifiedNativeAdUnit.getCacheList()
                );
            }
            // The listeners are bound even when no base ad was found, so the show callbacks still
            // fire.
            bindAdListener(temporaryLoadAd, listener);
        } else {
            // 如果广告为空，则回调通知当前没有广告
            notifyFailed(-1, ByteHelper.StringDecoder.decode(new byte[]{}, new byte[]{}), listener);
        }
    }


    /**
     * Requests exactly one muted ad with bid notification on. Image width is converted from px to
     * dp, but height is passed unchanged. The reporter's extras go in under a decoded key.
     */
    @Override
    public void startLoad(AdPreloader.LoadCallback<GMNativeAd> callback) {
        // 创建原生广告对象
        GMUnifiedNativeAd ttUnifiedNativeAd = new GMUnifiedNativeAd(getActivity(), getSource().getAdId());

        // 创建原生广告请求对象并设置百度选项和图片尺寸
        GMAdSlotNative.Builder adSlot = new GMAdSlotNative.Builder()
                .setGMAdSlotBaiduOption(
                        BaiduSlotConfig.getBaiduSlotOption(requestInfo.getType())
                )
                .setImageAdSize(
                        ScreenUtils2.pxToDp(
                                getActivity(),
                                adInfo.getAdWidth()
                        ),
                        adInfo.getAdHeight()
                );

        // Download type is 0 when the pop-confirm setting is 0; any other value, for example 2,
        // gives 1.
        GMAdSlotNative slot = adSlot.setDownloadType(
                        AdManager2.getInstance().getAdConfig().getAdPopConfirm() == 0 ?
                                0 : 1
                )
                .setAdCount(1)
                .setBidNotify(true)
                .setExtraObject(
                        ByteHelper.StringDecoder.decode(new byte[]{}, new byte[]{}),
                        AdEcpmReporter.getInstance(ttUnifiedNativeAd).getExtras()
                )
                .setMuted(true)
                .build();

        // Results reach the caller only through the LoadCallback; with a null callback, both a
        // loaded ad and a failure are dropped.
        ttUnifiedNativeAd.loadAd(slot, new GMNativeAdLoadCallback() {

            @Override
            public void onAdLoaded(@NonNull List<GMNativeAd> list) {
                // Only the first ad in the list is used; an empty list is reported as failure code
                // 11000.
                if (list.size() > 0) {
                    if (callback != null) {
                        GMNativeAd ttImage = list.get(0);
                        // Links the native ad to the loader that produced it so that notifyReady
                        // and onAdShow can find it later.
                        AdEcpmReporter.putBaseAd(ttImage, ttUnifiedNativeAd);
                        callback.onLoaded(getSource().getAdId(), ttImage);
                    }
                } else {
                    if (callback != null) {
                        callback.onFailed(11000, ByteHelper.StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            }

            @Override
            public void onAdLoadedFail(@NonNull AdError adError) {
                // The SDK's error code and message are formatted into the message, and code 11000
                // is reported for every load failure.
                String message = String.format(ByteHelper.StringDecoder.decode(new byte[]{}, new byte[]{}), adError.code, adError.message);
                if (callback != null) {
                    callback.onFailed(11000, message);
                }


            }
        });
    }

    @Override
    public void show(FullScreenAd.FullScreenLoadCallback callback) {
        // Nothing happens without a callback, not even waiting for the config.
        if (callback == null) {
            return;
        }
        // Nothing is displayed here; the method only waits until the SDK configuration is ready
        // and then calls onLoaded once.
        if (GMMediationAdSdk.configLoadSuccess()) {
            callback.onLoaded();
        } else {
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    GMMediationAdSdk.unregisterConfigCallback(this);

                    callback.onLoaded();
                }
            });
        }
    }

}
