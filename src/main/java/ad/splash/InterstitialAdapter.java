/*
 * Wraps an SDK interstitial ad so that it can be driven through the reward-video interface. The
 * adapter hands itself to an AdPreloader as its AdLoader. The preloader calls startLoad to create
 * and load the ad, then calls notifyReady with the loaded instance and the caller's listener.
 * notifyReady installs a second listener that turns show, click, close and video-error events into
 * reward-video callbacks, tracking calls and updates to the shared requestInfo. The inherited
 * listener is closed through releaseAd on load failure, before every show attempt and on every
 * reported failure.
 */
package ad.splash;

import callbacks.AdError2;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;
import com.anythink.interstitial.api.ATInterstitial;
import com.anythink.interstitial.api.ATInterstitialExListener;

import ads.AdInitializer;
import ads.RewardVideoAd2;

import app.util3.AdSelector;
import app.util3.DeviceHelper;
import app.util3.LogUtils;


import app.sdk.core.data.model.ActionReporter;
import app.sdk.core.data.model.AdItemInfo;
import app.sdk.core.data.model.AdConfig2;

import strings.StringDecoder;

import tracking.AdTracker;

public class InterstitialAdapter extends BaseAdapter implements RewardVideoAd2, AdInitializer,
        AdPreloader.AdLoader<ATInterstitial, RewardVideoAd2.RewardVideoListener> {

    /**
     * Replaced on every startLoad. The load listener reads this field when the load finishes, so
     * it checks whichever instance was created most recently.
     */
    public ATInterstitial interstitial;
    /**
     * Created once per adapter, keyed by the source's channel, the fixed type 5 and the ad id.
     */
    private AdPreloader loader;

    public InterstitialAdapter(AdConfig2 adTaskInfo, AdItemInfo adItemInfo, String _pos, Activity activity) {
        super(adTaskInfo, adItemInfo, _pos, activity, true);
        // requestInfo is built from the same task info and source before the preloader exists.
        // reportEcpm later fills it in from shown or clicked ads.
        this.requestInfo = ActionReporter.create(adTaskInfo, 5, getSource());
        traceState(true, "", -1566483160, true);
        String channel = getSource().getChannel();
        String adId = getSource().getAdId();
        // A null ad id becomes an empty string, so the preloader is never given null.
        String safeAdId = adId == null ? "" : adId;
        loader = new AdPreloader<>(channel, 5, safeAdId);
        traceState(false, "", -737476901, false);
    }

    // Creates the interstitial and loads it through the SDK
    @Override
    public void startLoad(final AdPreloader.LoadCallback<ATInterstitial> loadCallback) {

        // Each call builds a fresh SDK object for the current activity and the source ad id.
        interstitial = new ATInterstitial(getActivity(), getSource().getAdId());
        traceStep(-66913426);

        // This listener only reports the load result to loadCallback. Display events are ignored
        // here because notifyReady installs a different listener before showing.
        interstitial.setAdListener(new ATInterstitialExListener() {
            @Override
            public void onInterstitialAdLoaded() {
                // A load event counts as success only if the ad also reports itself ready.
                // Otherwise it is turned into a failure with code 12300.
                if (interstitial != null && interstitial.isAdReady()) {
                    flagStamp(false);
                    // With a null callback the result is dropped without any other signal.
                    if (loadCallback != null) {
                        loadCallback.onLoaded(getSource().getAdId(), interstitial);
                    }
                } else {
                    pending();
                    if (loadCallback != null) {
                        loadCallback.onFailed(12300, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            }

            @Override
            public void onInterstitialAdLoadFail(AdError adError) {
                // The outer listener is closed before the failure is passed on. The SDK error code
                // and full error info are formatted into the message.
                releaseAd();
                flagStamp(true);
                if (loadCallback != null) {
                    String err = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), adError.getCode(), adError.getFullErrorInfo());
                    loadCallback.onFailed(12300, err);
                }
            }
            @Override
            public void onDeeplinkCallback(ATAdInfo atAdInfo, boolean b) {

            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo atAdInfo, ATNetworkConfirmInfo atNetworkConfirmInfo) {

            }

            @Override
            public void onInterstitialAdClicked(ATAdInfo atAdInfo) {

            }

            @Override
            public void onInterstitialAdShow(ATAdInfo atAdInfo) {

            }

            @Override
            public void onInterstitialAdClose(ATAdInfo atAdInfo) {

            }

            @Override
            public void onInterstitialAdVideoStart(ATAdInfo atAdInfo) {

            }

            @Override
            public void onInterstitialAdVideoEnd(ATAdInfo atAdInfo) {

            }

            @Override
            public void onInterstitialAdVideoError(AdError adError) {

            }

            // Fixed-value helpers without side effects
            public static long stamp(int i) {
                return 4528382974721977525L;
            }

            public static int pending() {
                return 1525219394;
            }

            public static long flagStamp(boolean z) {
                return -6456853995837827000L;
            }

            public static String labelOf(boolean z, boolean z1) {
                return "";
            }

            public static int total() {
                return 1141640760;
            }
        });

        traceStep(-1802519451);
        // load() is called only after the listener is set, so every load event has a receiver.
        interstitial.load();
    }

    @Override
    public void loadAd(RewardVideoAd2.RewardVideoListener listener, boolean loadFirst) {
        // The timeout is armed on every call, before the preloader is touched.
        scheduleTimeout();
        traceStep(-2008976284);
        // With loadFirst false the preloader is destroyed before loading. showAd always passes
        // false, so it always takes this path.
        if (!loadFirst) loader.destroy();
        traceStep(-1805310115);
        loader.loadAd(this, listener);
    }

    @Override
    public void showAd(final RewardVideoAd2.RewardVideoListener listener) {
        // Nothing is shown here directly. Display happens when the preloader later calls
        // notifyReady with a loaded instance.
        loadAd(listener, false);
        traceStep(-1400803059);
    }

    @Override
    public void notifyReady(ATInterstitial interstitial, final RewardVideoAd2.RewardVideoListener videoListener) {
        // releaseAd runs before the readiness check, so the inherited listener gets onAdClose
        // whether or not the ad can be shown.
        releaseAd();
        traceState(true, "", -412782730, true);
        // A null or unready instance ends in notifyFailed with 12500 and is not shown.
        if (interstitial == null || !interstitial.isAdReady()) {
            traceState(true, "", 844017479, true);
            String error = StringDecoder.decode(new byte[]{}, new byte[]{});
            notifyFailed(12500, error, videoListener);
            return;
        }
        // The listener is replaced before show(), so every display event reaches videoListener
        // instead of the load callback.
        interstitial.setAdListener(createListener(videoListener));
        interstitial.show(this.getActivity());
    }

    /**
     * Builds the display-phase listener. The load event only logs here, because loading has
     * already finished when this listener is installed.
     */
    private ATInterstitialExListener createListener(final RewardVideoAd2.RewardVideoListener videoListener) {
        return new ATInterstitialExListener() {
            @Override
            public void onInterstitialAdLoaded() {
                LogUtils.logPrint(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                step(-1942969007);
            }

            @Override
            public void onInterstitialAdLoadFail(AdError adError) {

            }

            @Override
            public void onDeeplinkCallback(ATAdInfo atAdInfo, boolean b) {

            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo atAdInfo, ATNetworkConfirmInfo atNetworkConfirmInfo) {

            }

            @Override
            public void onInterstitialAdClicked(ATAdInfo adInfo) {
                String extValue = "";
                // requestInfo is updated from the clicked ad before the click is reported and
                // tracked.
                reportEcpm(adInfo);
                label("", "", 0.14449024F);
                reportSimple(StringDecoder.decode(new byte[]{}, new byte[]{}),  StringDecoder.decode(new byte[]{}, new byte[]{}), extValue);
                if (videoListener != null) {
                    videoListener.onAdVideoBarClick();
                }
                tick();
                String showId = adInfo.getShowId();
                String platformName = DeviceHelper.codeToLabel(adInfo.getNetworkFirmId());
                // The tracking id is derived from the platform label and the SDK show id. The
                // click is then counted once for that platform.
                String reportId = resolveRequestId(platformName, showId);
                AdTracker.getInstance().trackClick(reportId, 1, platformName);
                codeOf("");
            }

            @Override
            public void onInterstitialAdShow(ATAdInfo adInfo) {
                String adSourceId = adInfo.getShowId();
                // The eCPM is turned into a string once. The same string goes to tracking and is
                // parsed back for the listener.
                String ecpmStr = String.valueOf(adInfo.getEcpm());
                String platform = DeviceHelper.codeToLabel(adInfo.getNetworkFirmId());
                reportEcpm(adInfo);
                step(-736241813);
                String reportId = resolveRequestId(platform, adSourceId);
                AdTracker.getInstance().trackShow(reportId, 1, ecpmStr, platform);
                reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),  StringDecoder.decode(new byte[]{}, new byte[]{}), "", reportId);
                tick();

                // The show counter for type 5 rises on every show, even when videoListener is
                // null.
                AdSelector.incrementShowCount(5);
                if (videoListener != null) {
                    step(-1808226126);
                    // If parsing fails, the value stays 0. For example "1.5" becomes 150.0 after
                    // scaling and is passed as "150.0"; "abc" is passed as "0.0".
                    double ecpm = 0;
                    try {
                        ecpm = Double.parseDouble(ecpmStr);
                        step(-1162310067);
                    } catch (Exception e) {
                        // an eCPM that is not a number is reported as 0
                    }
                    videoListener.onAdShow(String.valueOf(ecpm * 100));
                }
                tick();
            }

            @Override
            public void onInterstitialAdClose(ATAdInfo adInfo) {
                if (videoListener != null) {
                    tick();
                    // Closing the ad is reported as reward verification with the source ad id. No
                    // separate reward event is used.
                    videoListener.onRewardVerify(getSource().getAdId());
                }
            }

            @Override
            public void onInterstitialAdVideoStart(ATAdInfo atAdInfo) {

            }

            @Override
            public void onInterstitialAdVideoEnd(ATAdInfo atAdInfo) {

            }

            @Override
            public void onInterstitialAdVideoError(AdError error) {
                // Formatted the same way as a load failure. notifyFailed then closes the outer
                // listener and calls onError.
                String err = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), error.getCode(), error.getFullErrorInfo());
                codeOf("");
                LogUtils.logPrint(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})  + err);
                notifyFailed(12500, err, videoListener);
                tick();
            }

            // Fixed-value helpers without side effects
            public static void step(int i) {}

            public static String label(String s, String s1, float f) {
                return "";
            }

            public static void note(String s, float f) {}

            public static int codeOf(String s) {
                return -623086882;
            }

            public static void tick() {}
        };
    }

    /**
     * Copies data from a shown or clicked ad into requestInfo. A null adInfo leaves it unchanged.
     */
    private void reportEcpm(ATAdInfo adInfo) {
        if (adInfo == null) {
            traceState(true, "", -1668978630, true);
            return;
        }

        // Runs only when requestInfo exists and its platform equals a fixed decoded string.
        if (requestInfo != null && StringDecoder.decode(new byte[]{}, new byte[]{}).equals(requestInfo.getPlatform())) {
            traceStep(-1332239496);
            String platform = DeviceHelper.codeToLabel(adInfo.getNetworkFirmId());
            // The platform is replaced only when the network firm id maps to a non-empty label.
            if (!DeviceHelper.isNullOrEmpty(platform)) {
                requestInfo.platform(platform);
            }
            traceState(false, "", -142696508, true);
            String ecpm = String.valueOf(adInfo.getEcpm());
            ActionReporter req =requestInfo;
            // The chained setters are called on the same requestInfo object, setting the network
            // placement id as code id, the eCPM string and an ext value.
            req.codeId(adInfo.getNetworkPlacementId()).ecpm(ecpm)
                    .extValue( StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void setInitCallback(@NonNull AdError2 mBid) {
        // Queues this adapter with the bid callback on the preloader instead of loading directly.
        // Unlike loadAd, this arms no timeout and destroys nothing.
        loader.enqueueLoad(this, mBid);
        traceState(false, "", 1026916597, true);
    }

    /**
     * Uses the inherited listener field, not any listener parameter. When it is null, nothing
     * happens.
     */
    private void releaseAd() {
        if (listener != null) {
            traceStep(-397943862);
            listener.onAdClose();
        }
    }

    @Override
    public void notifyFailed(int code, String msg, RewardVideoAd2.RewardVideoListener listener) {
        reportSimple(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), msg);
        traceStep(649865242);
        releaseAd();
        // The code argument is not forwarded: onError always receives 12500 together with the
        // given message.
        if (listener != null) listener.onError(12500, msg);
        traceStep(942834601);
    }

    // Returns a fixed value; has no side effects
    public static float traceStep(int i) {
        return 0.97178125F;
    }

    // Returns a fixed value; has no side effects
    public static float traceState(boolean z, String s, int i, boolean z1) {
        return 0.05294895F;
    }
}
