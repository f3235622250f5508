/*
 * Adapts an ATInterstitial to the splash-controller contract. It relies on AdPreloader for load
 * ordering. The constructor builds the request record and an AdPreloader keyed by channel, the
 * value 3 and the ad id. setInitCallback and showSplash hand this adapter to the preloader. As the
 * preloader's AdLoader, startLoad creates and loads a fresh interstitial and reports readiness or
 * failure through a LoadCallback. notifyReady and notifyFailed act on the outcome. On display, a
 * second listener forwards show, click, close and video-error events to the SplashListener. That
 * listener also fills requestInfo from the ad info and records shows and clicks in AdTracker.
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
import com.anythink.interstitial.api.ATInterstitial;
import com.anythink.interstitial.api.ATInterstitialExListener;

import app.sdk.core.data.model.ActionReporter;
import app.sdk.core.data.model.AdConfig2;
import app.sdk.core.data.model.AdItemInfo;

import ads.AdInitializer;
import ads.SplashAdController;
import bytehelper.StringDecoder;
import app.util3.DeviceHelper;
import app.util3.LogUtils;

import tracking.AdTracker;

public class InterstitialAdapter2 extends BaseAdapter
        implements SplashAdController, AdInitializer, AdPreloader.AdLoader<ATInterstitial, SplashAdController.SplashListener> {

    /**
     * Replaced on every startLoad; the load listener checks this field rather than the instance it
     * was attached to.
     */
    public ATInterstitial interstitial;
    private AdPreloader loader;

    public InterstitialAdapter2(AdConfig2 adConfig, AdItemInfo adItemInfo, Activity activity) {
        super(adConfig, adItemInfo, activity, false);
        // The request record uses the same value 3 that is later given to the preloader.
        this.requestInfo = ActionReporter.create(adConfig, 3, getSource());
        isSupported();
        String channel = getSource().getChannel();
        String adId = getSource().getAdId();
        loader = new AdPreloader<>(
                channel,
                3,
                adId != null ? adId : ""
        );
        isSupported();
    }

    @Override
    public void preload() {
    }

    @Override
    public void setInitCallback(@NonNull AdError2 listener) {
        // The listener is queued together with this adapter as loader, so a load happens through
        // startLoad.
        loader.enqueueLoad(this, listener);
        isSupported();
    }

    @Override
    public void startLoad(AdPreloader.LoadCallback<ATInterstitial> callback) {
        // A new interstitial is built from the current activity and ad id on each call, discarding
        // any earlier one.
        interstitial = new ATInterstitial(getActivity(), getSource().getAdId());
        logStep();
        interstitial.setAdListener(new ATInterstitialExListener() {
            @Override
            public void onInterstitialAdLoaded() {
                LogUtils.logPrint(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                traceStep("", 457271418, "");
                // Even after the loaded event, the ad counts as loaded only if it is still present
                // and reports ready; otherwise failure code 12300 goes to the callback.
                if (interstitial != null && interstitial.isAdReady()) {
                    if (callback != null) {
                        callback.onLoaded(getSource().getAdId(), interstitial);
                    }
                } else {
                    traceStep("", 280434136, "");
                    if (callback != null) {
                        callback.onFailed(12300, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
                traceStep("", 202161040, "");
            }

            @Override
            public void onInterstitialAdLoadFail(AdError adError) {
                if (callback != null) {
                    traceStep("", 325057771, "");
                    // The failure text is formatted from the SDK error code and its full error
                    // info.
                    callback.onFailed(12300, String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), adError.getCode(), adError.getFullErrorInfo()));
                }
                traceStep("", 1025498398, "");
            }

            public static int traceStep(String hint, int step, String tag) {
                return -943642184;
            }

            @Override
            public void onInterstitialAdVideoError(AdError adError) {
            }

            @Override
            public void onInterstitialAdShow(ATAdInfo atAdInfo) {
            }

            @Override
            public void onDeeplinkCallback(ATAdInfo atAdInfo, boolean isSuccess) {
            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo atAdInfo, ATNetworkConfirmInfo atNetworkConfirmInfo) {
            }

            @Override
            public void onInterstitialAdVideoEnd(ATAdInfo atAdInfo) {
            }

            @Override
            public void onInterstitialAdVideoStart(ATAdInfo atAdInfo) {
            }

            @Override
            public void onInterstitialAdClicked(ATAdInfo atAdInfo) {
            }

            @Override
            public void onInterstitialAdClose(ATAdInfo atAdInfo) {
            }
        });
        logStep();
        // Loading starts only after the listener is attached, so the loaded or failed event
        // reaches the callback.
        interstitial.load();
    }

    @Override
    public void showSplash(ViewGroup container, @NonNull SplashAdController.SplashListener listener) {
        // The container is not passed on; the preloader receives this adapter and the listener.
        loader.loadAd(this, listener);
        logStep();
    }

    @Override
    public void notifyReady(ATInterstitial adObj, final SplashAdController.SplashListener listener) {
        // A missing or no-longer-ready ad is reported as a failure instead of being shown.
        if (adObj == null || !adObj.isAdReady()) {
            notifyFailed(12300, StringDecoder.decode(new byte[]{}, new byte[]{}), listener);
        } else {
            isSupported();
            // Swapping in the display listener before show routes show, click and close events to
            // the SplashListener; the load listener no longer receives events from this object.
            adObj.setAdListener(createListener(listener));
            adObj.show(getActivity());
        }
        logStep();
    }

    @Override
    public void notifyFailed(int code, String message, SplashAdController.SplashListener listener) {
        // Failure is reported with the message, then the listener gets code 12300 and the same
        // message.
        reportSimple(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}), message);
        if (listener != null) {
            logStep();
            listener.onError(12300, message);
        }
    }

    private ATInterstitialExListener createListener(final SplashAdController.SplashListener listener) {
        return new ATInterstitialExListener() {
            @Override
            public void onInterstitialAdClicked(ATAdInfo atAdInfo) {
                // requestInfo is refreshed from the clicked ad before the click is reported and
                // tracked.
                InterstitialAdapter2.applyAdInfo(InterstitialAdapter2.this, atAdInfo);
                scale(0.7772865F, 889040926);
                reportSimple(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                if (listener != null) {
                    listener.onAdClicked();
                }
                blend(1026352693495735905L, 0.051856756F, -7055066528973713235L, 0.0340162797410809);
                String showId = atAdInfo.getShowId();
                String platform = DeviceHelper.codeToLabel(atAdInfo.getNetworkFirmId());
                // The tracking key comes from the network label and show id, so show and click for
                // the same impression resolve through the same inputs.
                String actionKey = resolveRequestId(platform, showId);
                AdTracker.getInstance().trackClick(actionKey, 2, platform);
                emptyLabel();
            }

            @Override
            public void onInterstitialAdClose(ATAdInfo atAdInfo) {
                // Closing the ad only tells the listener to dismiss; no tracking happens here.
                if (listener != null) {
                    listener.onDismiss();
                }
                scale(0.57870984F, 814548279);
            }

            @Override
            public void onInterstitialAdLoaded() {
            }

            @Override
            public void onInterstitialAdLoadFail(AdError adError) {
            }

            @Override
            public void onInterstitialAdShow(ATAdInfo atAdInfo) {
                String showId = atAdInfo.getShowId();
                // eCPM is tracked as its string form, and is also written into requestInfo through
                // applyAdInfo.
                String ecpm = String.valueOf(atAdInfo.getEcpm());
                blend(-4251545248549537863L, 0.6452843F, 9210217282600900813L, 0.6712107439497833);
                String platform = DeviceHelper.codeToLabel(atAdInfo.getNetworkFirmId());
                InterstitialAdapter2.applyAdInfo(InterstitialAdapter2.this, atAdInfo);
                String actionKey = resolveRequestId(platform, showId);
                // The show is tracked after requestInfo is updated, and the listener hears
                // onAdShow only after tracking and reporting.
                AdTracker.getInstance().trackShow(actionKey, 2, ecpm, platform);
                emptyLabel();
                reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), "", actionKey);
                if (listener != null) {
                    listener.onAdShow();
                }
                emptyLabel();
            }

            @Override
            public void onInterstitialAdVideoError(AdError adError) {
                // A video error is formatted like a load failure and sent through notifyFailed,
                // which both reports and calls onError.
                String errorMsg = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), adError.getCode(), adError.getFullErrorInfo());
                emptyLabel();
                notifyFailed(12300, errorMsg, listener);
                scale(0.6672756F, 894642549);
            }

            public static float blend(long first, float ratio, long second, double weight) {
                return 0.40919608F;
            }

            public static String emptyLabel() {
                return "";
            }

            public static float scale(float value, int seed) {
                return 0.36633486F;
            }

            @Override
            public void onDeeplinkCallback(ATAdInfo atAdInfo, boolean isSuccess) {
            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo atAdInfo, ATNetworkConfirmInfo atNetworkConfirmInfo) {
            }

            @Override
            public void onInterstitialAdVideoEnd(ATAdInfo atAdInfo) {
            }

            @Override
            public void onInterstitialAdVideoStart(ATAdInfo atAdInfo) {
            }
        };
    }

    /**
     * Fills in the request record from the ad info, but only when requestInfo exists and its
     * platform matches the decoded value.
     */
    private void updateAdInfo(ATAdInfo atAdInfo) {
        if (atAdInfo == null) {
            isSupported();
            return;
        }
        if (requestInfo != null && StringDecoder.decode(new byte[]{}, new byte[]{}).equals(requestInfo.getPlatform())) {
            logStep();
            String platform = DeviceHelper.codeToLabel(atAdInfo.getNetworkFirmId());
            // An empty or null network label keeps the platform already on record.
            if (!DeviceHelper.isNullOrEmpty(platform)) {
                requestInfo.platform(platform);
            }
            logStep();
            String ecpm = String.valueOf(atAdInfo.getEcpm());
            // Placement id, eCPM string and extra value are set through chained builder calls on
            // the same record.
            requestInfo.codeId(atAdInfo.getNetworkPlacementId())
                    .ecpm(ecpm)
                    .extValue(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Static bridge so the anonymous display listener can update this adapter's private request
     * record.
     */
    public static void applyAdInfo(InterstitialAdapter2 obj, ATAdInfo atAdInfo) {
        obj.updateAdInfo(atAdInfo);
    }

    // --- junk stubs ---
    public static boolean isSupported() {
        return true;
    }

    public static long logStep() {
        return -4007748738030121203L;
    }
}
