/*
 * Adapts an AnyThink ATNative native ad to the SplashAd contract by passing itself to an
 * AdPreloader as the loader, so startLoad, notifyReady and notifyFailed are the hooks that
 * preloader is given. startLoad requests the ad with a width taken from the screen and a height of
 * 0.8 times that width, then hands the loaded NativeAd to the load callback. notifyReady attaches
 * the shared ATNativeAdView to the container stored by loadSplashWithOption, wires impression,
 * click and close listeners, then renders and prepares the ad. Impressions and clicks first update
 * requestInfo with network, placement and eCPM, then track the event and forward it to the
 * SplashListener.
 */
package ad.splash;

import ads.AdInitializer;
import ads.SplashAd;
import callbacks.AdError2;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.nativead.api.ATNative;
import com.anythink.nativead.api.ATNativeAdView;
import com.anythink.nativead.api.ATNativeDislikeListener;
import com.anythink.nativead.api.ATNativeEventExListener;
import com.anythink.nativead.api.ATNativeNetworkListener;
import com.anythink.nativead.api.NativeAd;

import app.sdk.core.data.model.ActionReporter;
import app.sdk.core.data.model.AdItemInfo;
import app.sdk.core.data.model.AdConfig2;


import app.util3.DeviceHelper;
import app.util3.ScreenUtils2;

import java.util.HashMap;
import java.util.Map;

import tracking.AdTracker;

/**
 * 信息流（原生）广告对接。
 *
 * <p>负责 ATNative 原生广告的加载、渲染，以及展示、点击时的 ECPM 与事件上报。</p>
 */
public class TopOnNativeAdapter extends BaseAdapter implements SplashAd, AdInitializer,
        AdPreloader.AdLoader<NativeAd, SplashAd.SplashListener> {

    /**
     * One native view, created in the constructor and never replaced, reused for every shown ad
     * and cleared in notifyReady.
     */
    private ATNativeAdView adView;
    /**
     * Set by loadSplashWithOption and read by notifyReady and the close listener, so a load must
     * come before any ad is shown.
     */
    private ViewGroup container;

    private AdPreloader loader;

    // 联盟广告请求
    public ATNative atNative;
    // 原生广告对象
    public NativeAd nativeAd;

    public TopOnNativeAdapter(AdConfig2 sysConfig, AdItemInfo adSource, Activity activity) {
        super(sysConfig, adSource, activity, false);

        this.atNative = null;
        this.nativeAd = null;

        // 请求上报信息
        this.requestInfo = ActionReporter.create(sysConfig, 0, getSource());

        adView = new ATNativeAdView(getActivity());

        // Keyed by channel, 0 and ad id; a null ad id becomes an empty string.
        loader = new AdPreloader(getSource().getChannel(), 0, getSource().getAdId() == null ? "" : getSource().getAdId());
    }

    /**
     * Does nothing for null info, and only changes requestInfo when its platform equals the
     * decoded string; the network label overwrites the platform only when it is non-empty.
     */
    private void reportEcpm(ATAdInfo info) {
        if (info == null) {
            return;
        }
        if (requestInfo != null
                && ByteHelper.StringDecoder.decode(new byte[]{}, new byte[]{}).equals(requestInfo.getPlatform())) {
            String platform = DeviceHelper.codeToLabel(info.getNetworkFirmId());
            if (!DeviceHelper.isEmpty(platform)) {
                requestInfo.platform(platform);
            }
            String ecpm = String.valueOf(info.getEcpm());
            // codeId returns the reporter that the eCPM and ext value are then chained onto.
            ActionReporter reporter = requestInfo.codeId(info.getNetworkPlacementId());
            reporter.ecpm(ecpm).extValue(ByteHelper.StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void loadSplash(final ViewGroup container, @NonNull final SplashAd.SplashListener callback) {

        // Same as loadSplashWithOption with autoDestroy false, so the preloader is destroyed
        // before each load.
        loadSplashWithOption(container, callback, false);
    }

    @Override
    public void startLoad(final AdPreloader.LoadCallback<NativeAd> callback) {
        // The listener reads the atNative field when the ad arrives, and the loaded ad is cached
        // in nativeAd before being passed on with the ad id.
        atNative = new ATNative(getActivity(), getSource().getAdId(), new ATNativeNetworkListener() {
            @Override
            public void onNativeAdLoaded() {
                if (atNative != null) {
                    nativeAd = atNative.getNativeAd();
                    if (callback != null) {
                        callback.onLoaded(getSource().getAdId(), nativeAd);
                    }
                } else {
                    // A null atNative at load time is reported as a failure with code 12000.
                    if (callback != null) {
                        callback.onFailed(12000, ByteHelper.StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            }

            @Override
            public void onNativeAdLoadFail(AdError adError) {
                // Formatted with the network's error code and full error text; both failure paths
                // use code 12000.
                String msg = String.format(ByteHelper.StringDecoder.decode(new byte[]{}, new byte[]{}), adError.getCode(), adError.getFullErrorInfo());
                if (callback != null) {
                    callback.onFailed(12000, msg);
                }
            }
        });

        // 屏幕宽度减去左右边距
        int expressAdWidth = ScreenUtils2.getScreenWidth(getActivity()) - ScreenUtils2.dpToPx(getActivity(), 76.0F);

        // 高/宽
        double ratio = 0.8;
        // Worked example: a 1080 px screen at density 3 loses 228 px for 76 dp, giving width 852
        // and height (int)(852 * 0.8) = 681.
        Map<String, Object> localParams = new HashMap<>();
        localParams.put(ByteHelper.StringDecoder.decode(new byte[]{}, new byte[]{}), expressAdWidth);
        localParams.put(ByteHelper.StringDecoder.decode(new byte[]{}, new byte[]{}), (int) (expressAdWidth * ratio));
        // -2 即 ViewGroup.LayoutParams.WRAP_CONTENT
        localParams.put(ByteHelper.StringDecoder.decode(new byte[]{}, new byte[]{}), -2);
        // The extras are set before makeAdRequest so the request carries this size.
        atNative.setLocalExtra(localParams);
        atNative.makeAdRequest();
    }

    @Override
    public void loadSplashWithOption(
            ViewGroup container, @NonNull final SplashAd.SplashListener callback,
            boolean autoDestroy) {

        this.container = container;

        // With autoDestroy true the preloader is left as it is before loading.
        if (!autoDestroy) {
            loader.destroy();
        }

        loader.loadAd(this, callback);
    }

    @Override
    public void setInitCallback(@NonNull final AdError2 callback) {

        // Hands this adapter and the AdError2 callback to the preloader's enqueueLoad rather than
        // loading here.
        loader.enqueueLoad(this, callback);
    }

    @Override
    public void notifyReady(NativeAd ad, SplashAd.SplashListener callback) {
        if (adView != null) {
            // Old ad content is cleared, and the view is added only when it has no parent, so
            // repeated shows keep one attachment.
            adView.removeAllViews();
            if (adView.getParent() == null) {
                // Same width and height as the request extras in startLoad, so the layout matches
                // the requested size.
                int expressAdWidth = ScreenUtils2.getScreenWidth(getActivity()) - ScreenUtils2.dpToPx(getActivity(), 76.0F);
                double ratio = 0.8;
                // 需要设置宽、高，宽度需要自行确定
                ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(expressAdWidth, (int) (expressAdWidth * ratio));
                container.addView(adView, layoutParams);
            }
        }

        // 广告交互事件
        bindListeners(ad, callback);

        // A render exception is swallowed so the view is still made visible and prepared.
        try {
            // 绑定视图
            ad.renderAdContainer(adView, null);
        } catch (Exception e) {
            // 渲染失败时忽略，继续展示
        }
        adView.setVisibility(View.VISIBLE);

        // Called last, after the listeners are bound and rendering has been tried.
        ad.prepare(adView, null);
    }

    private void bindListeners(NativeAd nativeAd, final SplashAd.SplashListener callback) {
        nativeAd.setNativeEventListener(new ATNativeEventExListener() {
            @Override
            public void onAdImpressed(ATNativeAdView view, ATAdInfo entity) {
                // The show id and the network label are combined by resolveRequestId into the id
                // given to AdTracker.
                String showId = entity.getShowId();
                String s = String.valueOf(entity.getEcpm());
                String networkName = DeviceHelper.codeToLabel(entity.getNetworkFirmId());

                // ecpm 上报
                reportEcpm(entity);

                String sourceId = resolveRequestId(networkName, showId);

                // The constant 5 is passed to both trackShow and trackClick, with the eCPM text
                // added only for shows.
                AdTracker.getInstance().trackShow(sourceId, 5, s, networkName);
                reportSimple(ByteHelper.StringDecoder.decode(new byte[]{}, new byte[]{}), ByteHelper.StringDecoder.decode(new byte[]{}, new byte[]{}), "");

                if (callback != null) {
                    callback.onAdShow();
                }
            }

            // Unlike the impression path, the listener is told of the click before the tracker
            // records it.
            @Override
            public void onAdClicked(ATNativeAdView view, ATAdInfo entity) {
                // ecpm 上报
                reportEcpm(entity);

                reportSimple(ByteHelper.StringDecoder.decode(new byte[]{}, new byte[]{}), ByteHelper.StringDecoder.decode(new byte[]{}, new byte[]{}), "");

                if (callback != null) {
                    callback.onAdClicked();
                }

                // 点击上报
                String showId = entity.getShowId();
                String networkName = DeviceHelper.codeToLabel(entity.getNetworkFirmId());

                String sourceId = resolveRequestId(networkName, showId);

                AdTracker.getInstance().trackClick(sourceId, 5, networkName);
            }

            @Override
            public void onAdVideoStart(ATNativeAdView view) {

            }

            @Override
            public void onAdVideoEnd(ATNativeAdView view) {

            }

            @Override
            public void onAdVideoProgress(ATNativeAdView view, int progress) {

            }

            @Override
            public void onDeeplinkCallback(ATNativeAdView view, ATAdInfo entity, boolean success) {

            }
        });

        nativeAd.setDislikeCallbackListener(new ATNativeDislikeListener() {

            // Closing removes every view from the container, not only adView.
            @Override
            public void onAdCloseButtonClick(ATNativeAdView view, ATAdInfo entity) {
                if (container != null) {
                    container.removeAllViews();
                }
            }
        });
    }

    @Override
    public void notifyFailed(int errorCode, String errorMsg, SplashAd.SplashListener callback) {

        // The failure is reported with its message before the code and message reach the listener.
        reportSimple(ByteHelper.StringDecoder.decode(new byte[]{}, new byte[]{}), ByteHelper.StringDecoder.decode(new byte[]{}, new byte[]{}), errorMsg);
        if (callback != null) {
            callback.onError(errorCode, errorMsg);
        }
    }

    /**
     * Nothing is freed here; atNative, nativeAd and adView stay referenced.
     */
    @Override
    public void release() {
    }
}
