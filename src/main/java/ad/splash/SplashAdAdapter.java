/*
 * Wraps a mediation SDK splash ad behind the app's BannerAd interface, loading it through an
 * AdPreloader and showing it in a caller-supplied ViewGroup. loadBannerWithOption checks the
 * container, optionally clears the preloader and hands this adapter to it as the AdLoader.
 * startLoad builds the slot and calls GMSplashAd.loadAd, reporting back through the preloader's
 * callback. notifyReady wires the show, click, dismiss and skip callbacks and posts the show onto
 * the container. The splashAd, container and adShown fields carry state between the load and the
 * later show callbacks.
 */
package ad.splash;

import callbacks.AdError2;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bytedance.msdk.adapter.pangle.PangleNetworkRequestInfo;
import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAd;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAdListener;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdSlotSplash;

import app.sdk.core.data.model.ActionReporter;
import app.sdk.core.data.model.AdItemInfo;
import app.sdk.core.data.model.AdConfig2;

import ads.AdInitializer;
import ads.BannerAd;
import ads.ecpm.AdEcpmReporter;
import ads.ecpm.BaiduSlotConfig;
import ads.manager.AdManager2;

import app.util3.AdSelector;
import app.util3.DeviceHelper;
import app.util3.ScreenUtils2;
import app.util3.ThreadUtils2;

import tracking.AdTracker;

import java.util.Locale;

public class SplashAdAdapter extends BaseAdapter implements BannerAd, AdInitializer,
        AdPreloader.AdLoader<GMSplashAd, BannerAd.BannerAdListener> {

    /**
     * Keyed by network, a fixed type of 1 and the ad id, with a null ad id replaced by an empty
     * string.
     */
    private final AdPreloader loader;
    private ViewGroup container;
    /**
     * Starts false and is set true on the first onAdShow; nothing in this class resets it.
     */
    private boolean adShown;

    /**
     * Replaced on every startLoad call; getSplashAd, onLoaded and destroy all read whichever
     * instance is current.
     */
    private GMSplashAd splashAd;

    public SplashAdAdapter(AdConfig2 adConfig, AdItemInfo adInfo, String slotCode, Activity activity) {
super(adConfig, adInfo, slotCode, activity, false);
        adShown = false;
        // Built with type 1; onAdShow later fills in platform, code id and ecpm on this same
        // object.
        requestInfo = ActionReporter.create(adConfig, 1, getSource());
        String network = getSource().getChannel();
        String adId = getSource().getAdId();
        loader = new AdPreloader(network, 1, adId == null ? "" : adId);
    }

    /**
     * True only when the config flag is exactly 1; any other value takes the path that needs
     * Pangle fallback data in startLoad.
     */
    private boolean isForceWaterfall() {
return AdManager2.getInstance().getAdConfig().getIsForceWaterfall() == 1;
    }

    @Override
    public void setInitCallback(@NonNull AdError2 callback) {
        // Preloading goes through the same loader as banner requests, with this adapter as the
        // AdLoader whose startLoad does the work.
        loader.enqueueLoad(this, callback);
    }

    @Override
    public void loadBanner(ViewGroup container, @NonNull BannerAd.BannerAdListener listener) {
        loadBannerWithOption(container, listener, false);
    }

    /**
     * Load timeout in milliseconds, passed to the slot builder's setTimeOut.
     */
    private static final int timeoutMs = 10000;

    @Override
    public void startLoad(AdPreloader.LoadCallback<GMSplashAd> callback) {
        splashAd = new GMSplashAd(getActivity(), getSource().getAdId());
        // A zero configured size falls back to the screen size: width 0 on a 1080-pixel-wide
        // screen gives 1080, while a configured 720 stays 720.
        int actualWidth = adInfo.getAdWidth() == 0 ? ScreenUtils2.getScreenWidth(getActivity()) : adInfo.getAdWidth();
        int actualHeight = adInfo.getAdHeight() == 0 ? ScreenUtils2.getScreenHeight(getActivity()) : adInfo.getAdHeight();

        // Download type is 1 when the pop-confirm setting is nonzero, else 0. The two extra
        // objects carry the ecpm reporter's extras for this ad and the ad's hash code as a string.
        GMAdSlotSplash slot = new GMAdSlotSplash.Builder()
                .setGMAdSlotBaiduOption(BaiduSlotConfig.getBaiduSlotOption(requestInfo.getType()))
                .setImageAdSize(actualWidth, actualHeight)
                .setMuted(false)
                .setVolume(1.0F)
                .setTimeOut(timeoutMs)
                .setSplashButtonType(1)
                .setDownloadType(AdManager2.getInstance().getAdConfig().getAdPopConfirm() != 0 ? 1 : 0)
                .setBidNotify(true)
                .setExtraObject(ByteHelper.StringDecoder.decodeString(new byte[]{},new byte[]{}),
                        AdEcpmReporter.getInstance(splashAd).getExtras())
                .setExtraObject(ByteHelper.StringDecoder.decodeString(new byte[]{},new byte[]{}), String.valueOf(splashAd.hashCode()))
                .build();

        // Stays null under a forced waterfall, so loadAd then gets no fallback network request.
        PangleNetworkRequestInfo networkInfo = null;

        // Without a forced waterfall the Pangle app id and bottom code are both required
        if (!isForceWaterfall()) {
            String pangleAppId = AdSelector.getPlatformId(ByteHelper.StringDecoder.decodeString(new byte[]{},new byte[]{}));
            // Null unless the config section exists and its splash bottom code is non-empty, so
            // either miss fails the check below.
            String bottomCode = (AdManager2.getInstance().getAdConfig().getCsj_unEnable() != null
                    && !DeviceHelper.isNullOrEmpty(AdManager2.getInstance().getAdConfig().getCsj_unEnable().getSplashBottomCode()))
                    ? AdManager2.getInstance().getAdConfig().getCsj_unEnable().getSplashBottomCode() : null;

            // Fails with 11100 and returns before loadAd, so no SDK load callback follows for this
            // attempt.
            if (DeviceHelper.isNullOrEmpty(pangleAppId) || DeviceHelper.isNullOrEmpty(bottomCode)) {
                if (callback != null) {
                    callback.onFailed(11100, ByteHelper.StringDecoder.decodeString(new byte[]{},new byte[]{}));
                }
                return;
            }

            networkInfo = new PangleNetworkRequestInfo(pangleAppId, bottomCode);
        }

        // Each callback tolerates a null callback; only load failure is moved onto the UI thread,
        // while timeout and success report on whatever thread the SDK uses.
        splashAd.loadAd(slot, networkInfo, new GMSplashAdLoadCallback() {
            @Override
            public void onAdLoadTimeout() {
                if (callback != null) {
                    callback.onFailed(11100, ByteHelper.StringDecoder.decodeString(new byte[]{},new byte[]{}));
                }
            }

            @Override
            public void onSplashAdLoadFail(@NonNull AdError adError) {
                ThreadUtils2.runOnUiThread(() -> {
                    // The failure message is formatted from the SDK error code and message.
                    String msg = String.format(Locale.getDefault(),
                            ByteHelper.StringDecoder.decodeString(new byte[]{},new byte[]{}), adError.code, adError.message);
                    if (callback != null) {
                        callback.onFailed(11100, msg);
                    }
                });
            }

            @Override
            public void onSplashAdLoadSuccess() {
                if (callback != null) {
                    // Passes the splashAd field as it stands when the callback fires, not a
                    // reference captured at load start.
                    callback.onLoaded(getSource().getAdId(), getSplashAd(SplashAdAdapter.this));
                }
            }
        });
    }

    public static GMSplashAd getSplashAd(SplashAdAdapter adapter) {
        return adapter.splashAd;
    }

    @Override
    public void loadBannerWithOption(ViewGroup container, @NonNull BannerAd.BannerAdListener listener, boolean fromBidding) {
        // Reported before the visibility check, so rejected requests are reported too.
        reportSimple(ByteHelper.StringDecoder.decodeString(new byte[]{},new byte[]{}), ByteHelper.StringDecoder.decodeString(new byte[]{},new byte[]{}), "");
        this.container = container;

        // A container that is not VISIBLE fails at once with 11100, though it has already been
        // stored.
        if (container.getVisibility() != View.VISIBLE) {
            notifyFailed(11100, ByteHelper.StringDecoder.decodeString(new byte[]{},new byte[]{}), listener);
            return;
        }

        // A direct request first destroys the loader's state; a bidding request keeps what it
        // holds.
        if (!fromBidding) {
            loader.destroy();
        }

        loader.loadAd(this, listener);
    }

    @Override
    public void notifyFailed(int code, String msg, BannerAd.BannerAdListener listener) {
// The listener always receives code 11100 and this adapter's slot code, whatever code was passed
// in.
reportSimple(ByteHelper.StringDecoder.decodeString(new byte[]{},new byte[]{}), ByteHelper.StringDecoder.decodeString(new byte[]{},new byte[]{}),  msg);
        if (listener != null) {
            listener.onAdError(11100, msg, getSlotCode());
        }
    }

    @Override
    public void destroy() {
        // Guards the case where destroy runs before any startLoad has created an ad.
        if (splashAd != null) {
            splashAd.destroy();
        }
    }

    @Override
    public void notifyReady(GMSplashAd ad, BannerAd.BannerAdListener listener) {
        // Updates the reporter with the best ecpm and cache list before the show listener is
        // attached.
        AdEcpmReporter.getInstance(ad).updateEcpmInfo(ad.getBestEcpm(), ad.getCacheList());
        ad.setAdSplashListener(new GMSplashAdListener() {
            @Override
            public void onAdShow() {
                // With no show ecpm info, the sdk name, unit id, request id and ecpm all stay null
                // and are passed on as null.
                GMAdEcpmInfo ecpmInfo = ad.getShowEcpm();
                String sdkName = null;
                String adUnitId = null;
                String requestId = null;
                String ecpmValue = null;

                if (ecpmInfo != null) {
                    sdkName = DeviceHelper.resolveChannel(ecpmInfo.getAdNetworkPlatformName(),
                            ecpmInfo.getCustomAdNetworkPlatformName());
                    adUnitId = ecpmInfo.getAdNetworkRitId();
                    // Platform and code id are set only when a channel name resolves, while the
                    // ecpm is recorded whenever info exists.
                    if (!DeviceHelper.isNullOrEmpty(sdkName)) {
                        requestInfo.platform(sdkName)
                                .codeId(adUnitId)
                                .extValue(ByteHelper.StringDecoder.decodeString(new byte[]{},new byte[]{}));
                    }
                    requestId = ecpmInfo.getRequestId();
                    ecpmValue = ecpmInfo.getPreEcpm();
                    requestInfo.ecpm(ecpmValue);
                }

                String trackId = resolveRequestId(sdkName, requestId);
                AdTracker.getInstance().trackShow(trackId, 3, ecpmValue, sdkName);

                reportEvent(ByteHelper.StringDecoder.decodeString(new byte[]{},new byte[]{}), ByteHelper.StringDecoder.decodeString(new byte[]{},new byte[]{}), "", trackId);

                // Caches the shown network and ecpm under the request type.
                BaiduSlotConfig.saveSlotCache(
                        requestInfo.getType(), sdkName, ecpmValue
                );

                // Sends the loss notification with the shown ad's ecpm.
                AdEcpmReporter.getInstance(ad).sendLossNotification2(ecpmValue);

                // The listener hears of the show only once
                if (listener != null && !adShown) {
                    // Passes the shown ad unit id and ecpm to the listener's onAdFailed method.
                    listener.onAdFailed(adUnitId, ecpmValue);
                    adShown = true;
                }
            }

            @Override
            public void onAdShowFail(AdError err) {
                // Show failures go through notifyFailed, so they are reported and reach the
                // listener as 11100.
                String msg = String.format(ByteHelper.StringDecoder.decodeString(new byte[]{},new byte[]{}), err.code, err.message);
                notifyFailed(11100, msg, listener);
            }

            @Override
            public void onAdClicked() {
                GMAdEcpmInfo ecpmInfo = ad.getShowEcpm();
                String ecpmValue = null, sdkName = null;

                if (ecpmInfo != null) {
                    // Here the request id is kept in ecpmValue and becomes the second argument to
                    // resolveRequestId.
                    ecpmValue = ecpmInfo.getRequestId();
                    sdkName = DeviceHelper.resolveChannel(ecpmInfo.getAdNetworkPlatformName(),
                            ecpmInfo.getCustomAdNetworkPlatformName());
                }

                String trackId = resolveRequestId(sdkName, ecpmValue);
                AdTracker.getInstance().trackClick(trackId, 3, sdkName);

                reportSimple(ByteHelper.StringDecoder.decodeString(new byte[]{},new byte[]{}), ByteHelper.StringDecoder.decodeString(new byte[]{},new byte[]{}),  "");
                // Counts a click event of kind 1 for the resolved network.
                AdManager2.getInstance().reportPlatformEvent(sdkName, 1);
                if (listener != null) {
                    listener.onAdClicked();
                }
            }

            @Override
            public void onAdDismiss() {

                reportSimple(ByteHelper.StringDecoder.decodeString(new byte[]{},new byte[]{}), ByteHelper.StringDecoder.decodeString(new byte[]{},new byte[]{}), "");
                if (listener != null) {
                    // Dismissal is reported and passed to the listener's onTimeout method.
                    listener.onTimeout();
                }
            }

            @Override
            public void onAdSkip() {
                reportSimple(ByteHelper.StringDecoder.decodeString(new byte[]{},new byte[]{}), ByteHelper.StringDecoder.decodeString(new byte[]{},new byte[]{}), "");
                if (listener != null) {
                    // A skip is reported and passed to the listener's onAdExposed method.
                    listener.onAdExposed();
                }
            }
        });
        // Posting defers the show to the container's message queue, and both window and view
        // visibility are checked again then, since either may have changed since the request; if
        // either is not visible the request fails with 11100.
        container.post(() -> {
            if (container.getWindowVisibility() == View.VISIBLE && container.getVisibility() == View.VISIBLE) {
                ad.showAd(container);
            } else {
                notifyFailed(11100, ByteHelper.StringDecoder.decodeString(new byte[]{},new byte[]{}), listener);
            }
        });
    }
}
