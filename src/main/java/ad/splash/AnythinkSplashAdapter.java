/*
 * Wraps an AnyThink splash ad so the app's ad layer can drive it as a BannerAd, with AdPreloader
 * handling the loading. loadBannerWithOption saves the target container, turns away an invisible
 * one and asks the preloader to load. Through the AdLoader contract, startLoad builds the
 * ATSplashAd, whose listener only passes load success or failure on to the preloader callback;
 * notifyReady and notifyFailed then receive the outcome. notifyReady swaps in, by reflection, a
 * listener that reports show, click and dismiss events to AdTracker and the base reporter, then
 * shows the ad into the saved container. The container and the shown flag are state shared between
 * the loading and display paths.
 */
package ad.splash;

import callbacks.AdError2;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;
import com.anythink.splashad.api.ATSplashAd;
import com.anythink.splashad.api.ATSplashAdExtraInfo;
import com.anythink.splashad.api.ATSplashExListener;

import app.sdk.core.data.model.ActionReporter;
import app.sdk.core.data.model.AdItemInfo;
import app.sdk.core.data.model.AdConfig2;

import app.util3.DeviceHelper;
import app.util3.LogUtils;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

import tracking.AdTracker;

import ads.AdInitializer;
import ads.BannerAd;


/**
 * Acts as both the public banner entry point and the loader the preloader works with, so load
 * results come back through notifyReady and notifyFailed on this same object.
 */
public class AnythinkSplashAdapter extends BaseAdapter implements BannerAd, AdInitializer, AdPreloader.AdLoader<ATSplashAd, BannerAd.BannerAdListener> {
    /**
     * Passed to the ATSplashAd constructor in startLoad as the fetch timeout in milliseconds.
     */
    private static final int TIMEOUT_MS = 10000;
    private AdPreloader loader;
    public ATSplashAd splashAd;
    /**
     * Set once the ad has been shown, so later notifyReady calls do nothing; it also decides
     * whether onAdShow passes the price on to the listener.
     */
    private boolean shown = false;
    /**
     * Saved by loadBannerWithOption; notifyReady shows the ad into it, and startLoad's failure
     * paths post to it so the callback runs on that view's message queue.
     */
    private ViewGroup container;

    public AnythinkSplashAdapter(AdConfig2 configConfig, AdItemInfo adInfo, String placementId, Activity activity) {
        super(configConfig, adInfo, activity, false);
        // Report record for this adapter; applyAdInfo later fills in details from the ad the
        // network actually served.
        requestInfo = ActionReporter.create(configConfig, 1, getSource());
        String channel = getSource().getChannel();
        String adId = getSource().getAdId();
        // A null ad id is replaced by an empty string, so the preloader is never built with null.
        loader = new AdPreloader(channel, 1, adId == null ? "" : adId);
    }

    private void applyAdInfo(ATAdInfo adInfo) {
        if (adInfo == null) return;
        // Overwrites the record only while its platform still equals the decoded label; the
        // platform itself changes only when the network code maps to a non-empty label.
        if (requestInfo != null && ByteHelper.StringDecoder.decode(new byte[]{}, new byte[]{}).equals(requestInfo.getPlatform())) {
            String platform = DeviceHelper.codeToLabel(adInfo.getNetworkFirmId());
            if (!DeviceHelper.isNullOrEmpty(platform)) requestInfo.platform(platform);
            requestInfo.codeId(adInfo.getNetworkPlacementId()).ecpm(String.valueOf(adInfo.getEcpm()))
                    .extValue(ByteHelper.StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Built in notifyReady and installed on the loaded ad, in place of the load-time listener,
     * whose show, click and dismiss callbacks are empty.
     */
    private ATSplashExListener createListener(final BannerAdListener listener) {
        return new ATSplashExListener() {
            @Override public void onDeeplinkCallback(ATAdInfo atAdInfo, boolean b) {}
            @Override
            public void onAdShow(ATAdInfo adInfo) {
                LogUtils.logPrint(ByteHelper.StringDecoder.decode(new byte[]{}, new byte[]{}), ByteHelper.StringDecoder.decode(new byte[]{}, new byte[]{}));
                String showId = adInfo.getShowId();
                String ecpm = String.valueOf(adInfo.getEcpm());
                String platform = DeviceHelper.codeToLabel(adInfo.getNetworkFirmId());
                applyAdInfo(adInfo);
                // Show and click both get their tracker id from resolveRequestId, using the same
                // platform and showId inputs.
                String requestId = resolveRequestId(platform, showId);
                AdTracker.getInstance().trackShow(requestId, 3, ecpm, platform);
                reportEvent(ByteHelper.StringDecoder.decode(new byte[]{}, new byte[]{}), ByteHelper.StringDecoder.decode(new byte[]{}, new byte[]{}), "", requestId);
                if (listener != null && shown) {
                    double parsedPrice = 0.0;
                    try {
                        // The eCPM string came from String.valueOf(double), so for example "12.5"
                        // gives 12.5; if parsing fails, 0.0 is passed.
                        parsedPrice = Double.parseDouble(ecpm);
                    } catch (Exception ignored) {}
                    listener.onAdFailed(adInfo.getNetworkPlacementId(), String.valueOf(parsedPrice));
                }
            }
            @Override
            public void onAdClick(ATAdInfo adInfo) {
                applyAdInfo(adInfo);
                reportSimple(ByteHelper.StringDecoder.decode(new byte[]{}, new byte[]{}), ByteHelper.StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                if (listener != null) listener.onAdClicked();
                String showId = adInfo.getShowId();
                String platform = DeviceHelper.codeToLabel(adInfo.getNetworkFirmId());
                String requestId = resolveRequestId(platform, showId);
                AdTracker.getInstance().trackClick(requestId, 3, platform);
            }
            @Override
            public void onAdDismiss(ATAdInfo adInfo, ATSplashAdExtraInfo extra) {
                LogUtils.logPrint(ByteHelper.StringDecoder.decode(new byte[]{}, new byte[]{}), ByteHelper.StringDecoder.decode(new byte[]{}, new byte[]{}));
                applyAdInfo(adInfo);
                reportSimple(ByteHelper.StringDecoder.decode(new byte[]{}, new byte[]{}), ByteHelper.StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                // Dismissal reaches the caller through the listener's onTimeout.
                if (listener != null) listener.onTimeout();
            }
            @Override
            public void onAdLoaded(boolean timeout) {}
            @Override
            public void onNoAdError(AdError error) {}
            @Override
            public void onAdLoadTimeout() {}
            @Override
            public void onDownloadConfirm(Context context, ATAdInfo adInfo, ATNetworkConfirmInfo confirmInfo) {}
        };
    }

    @Override
    public void setInitCallback(@NonNull AdError2 cb) {
        // Queues a load with the preloader, with this adapter as loader and the given callback as
        // the receiver of the result.
        loader.enqueueLoad(this, cb);
    }

    @Override
    public void loadBanner(ViewGroup container, @NonNull BannerAdListener listener) {
        loadBannerWithOption(container, listener, false);
    }

    @Override
    public void loadBannerWithOption(ViewGroup container, @NonNull BannerAdListener listener, boolean enforceSync) {
        reportSimple(ByteHelper.StringDecoder.decode(new byte[]{}, new byte[]{}), ByteHelper.StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        this.container = container;
        // INVISIBLE and GONE both fail with code 12100 and no load; the container has already been
        // saved by the line above.
        if (container.getVisibility() != ViewGroup.VISIBLE) {
            listener.onAdError(12100, ByteHelper.StringDecoder.decode(new byte[]{}, new byte[]{}), getSlotCode());
            return;
        }
        // Unless enforceSync is set, the preloader's destroy runs before the new load; loadBanner
        // always passes false.
        if (!enforceSync) loader.destroy();
        loader.loadAd(this, listener);
    }

    @Override public void destroy() {}

    @Override
    public void notifyReady(ATSplashAd splashAd, BannerAdListener listener) {
        // Guards against showing twice, for example when notifyReady is called again after the
        // first display.
        if (!shown) {
            // Swap the ad's internal listener for one that reports show/click/dismiss events
            try {
                // The field name is decoded at run time; if the lookup or the set fails, the trace
                // is printed and the ad is still shown, keeping its load-time listener.
                Field field = splashAd.getClass().getDeclaredField(ByteHelper.StringDecoder.decode(new byte[]{}, new byte[]{}));
                field.setAccessible(true);
                field.set(splashAd, createListener(listener));
            } catch (NoSuchFieldException | IllegalAccessException e) {
                e.printStackTrace();
            }
            LogUtils.logPrint(ByteHelper.StringDecoder.decode(new byte[]{}, new byte[]{}), ByteHelper.StringDecoder.decode(new byte[]{}, new byte[]{}));
            splashAd.show(getActivity(), container);
            // Set only after show() has been called.
            shown = true;
        }
    }

    @Override
    public void notifyFailed(int code, String msg, BannerAdListener listener) {
        // The failure message goes both to the report and to the listener, always with code 12100.
        reportSimple(ByteHelper.StringDecoder.decode(new byte[]{}, new byte[]{}), ByteHelper.StringDecoder.decode(new byte[]{}, new byte[]{}), msg);
        if (listener != null) listener.onAdError(12100, msg, getSlotCode());
    }

    @Override
    public void startLoad(AdPreloader.LoadCallback<ATSplashAd> callback) {
        LogUtils.logPrint(ByteHelper.StringDecoder.decode(new byte[]{}, new byte[]{}), ByteHelper.StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Each call replaces the splashAd field; onAdLoaded hands over whatever the field holds
        // when it fires.
        splashAd = new ATSplashAd(getActivity(), getSource().getAdId(), new ATSplashExListener() {
            @Override public void onDeeplinkCallback(ATAdInfo atAdInfo, boolean b) {}
            @Override
            public void onAdLoadTimeout() {
                // With a saved container, the failure is posted to that view's queue; with none,
                // it is delivered at once on the thread the SDK calls back on.
                if (container != null) {
                    container.post(new Runnable() {
                        @Override
                        public void run() {
                            if (callback != null) callback.onFailed(12100, ByteHelper.StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    });
                } else if (callback != null) {
                    callback.onFailed(12100, ByteHelper.StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
            @Override public void onAdLoaded(boolean b) {
                if (callback != null) callback.onLoaded(getSource().getAdId(), splashAd);
            }
            @Override
            public void onNoAdError(AdError adError) {
                if (callback != null) {
                    // Builds the message from the decoded format, the network error code and the
                    // full error info, before any thread hop.
                    String msg = String.format(ByteHelper.StringDecoder.decode(new byte[]{}, new byte[]{}), adError.getCode(), adError.getFullErrorInfo());
                    if (container != null) {
                        container.post(new Runnable() {
                            @Override public void run() { if (callback != null) callback.onFailed(12100, msg); }
                        });
                    } else if (callback != null) {
                        callback.onFailed(12100, msg);
                    }
                }
            }
            @Override public void onAdShow(ATAdInfo atAdInfo) {}
            @Override public void onAdClick(ATAdInfo atAdInfo) {}
            @Override public void onAdDismiss(ATAdInfo atAdInfo, ATSplashAdExtraInfo atSplashAdExtraInfo) {}
            @Override public void onDownloadConfirm(Context context, ATAdInfo atAdInfo, ATNetworkConfirmInfo atNetworkConfirmInfo) {}
        }, TIMEOUT_MS, null);
        // The extras carry the configured width, height and a true flag; they are set before
        // loadAd so this request uses them.
        Map<String, Object> localExtras = new HashMap<>();
        localExtras.put(ByteHelper.StringDecoder.decode(new byte[]{}, new byte[]{}), adInfo.getAdWidth());
        localExtras.put(ByteHelper.StringDecoder.decode(new byte[]{}, new byte[]{}), adInfo.getAdHeight());
        localExtras.put(ByteHelper.StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        splashAd.setLocalExtra(localExtras);
        splashAd.loadAd();
    }
}
