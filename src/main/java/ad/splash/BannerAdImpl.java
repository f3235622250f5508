/*
 * Loading and showing are separate steps. setInitCallback queues a load in the preloader, and
 * startLoad builds a 600x600 GroMore request with orientation 1 and the device id as user id,
 * handing the ad on only once it is cached. showSplash passes the listener to the preloader.
 * notifyReady and notifyFailed are the AdLoader answers through which a loaded ad, or its failure,
 * meets that listener. Of the ad's many events, only show, show failure, click and close reach the
 * listener.
 */
package ad.splash;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAd;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdListener;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdSlotInterstitialFull;

import ads.AdInitializer;
import ads.SplashAdController;
import ads.manager.AdManager2;
import app.sdk.core.data.model.ActionReporter;
import app.sdk.core.data.model.AdConfig2;
import app.sdk.core.data.model.AdItemInfo;
import callbacks.AdError2;

/**
 * GroMore interaction ad (AdFactory's second channel for ads.SplashAdController, type 3): loads
 * through the preload cache, shows over the page and tells the listener of show, click and close.
 */
public class BannerAdImpl extends BaseAdapter
        implements SplashAdController, AdInitializer, AdPreloader.AdLoader<GMInterstitialFullAd, SplashAdController.SplashListener> {

    private final AdPreloader<GMInterstitialFullAd, SplashAdController.SplashListener> loader;

    /**
     * Request info is built once here with ad type 3. The preloader is keyed by channel, type 3
     * and ad id, with a null ad id turned into "" so the key always has a string.
     */
    public BannerAdImpl(AdConfig2 adConfig, AdItemInfo adItemInfo, Activity activity) {
        super(adConfig, adItemInfo, activity, false);
        this.requestInfo = ActionReporter.create(adConfig, 3, getSource());
        String adId = getSource().getAdId();
        loader = new AdPreloader<>(getSource().getChannel(), 3, adId != null ? adId : "");
    }

    /**
     * Does nothing. Loading starts from setInitCallback instead, which is what
     * AdLoaderFactory.preload calls.
     */
    @Override
    public void preload() {
    }

    @Override
    public void setInitCallback(@NonNull AdError2 listener) {
        loader.enqueueLoad(this, listener);
    }

    @Override
    public void startLoad(AdPreloader.LoadCallback<GMInterstitialFullAd> callback) {
        final GMInterstitialFullAd ad = new GMInterstitialFullAd(getActivity(), getSource().getAdId());
        GMAdSlotInterstitialFull slot = new GMAdSlotInterstitialFull.Builder()
                .setImageAdSize(600, 600)
                .setOrientation(1)
                .setUserID(AdManager2.getInstance().getDeviceId())
                .build();
        // The ad object is captured by the callback so the cached event can hand this same
        // instance to the preloader.
        ad.loadAd(slot, new GMInterstitialFullAdLoadCallback() {
            @Override
            public void onInterstitialFullLoadFail(AdError adError) {
                // Load failures reach the preloader with the fixed code 12300 and the SDK's
                // message.
                callback.onFailed(12300, adError.message);
            }

            // Nothing happens on load alone, so a load whose material is never cached never
            // reaches the callback.
            @Override
            public void onInterstitialFullAdLoad() {
            }

            @Override
            public void onInterstitialFullCached() {
                callback.onLoaded(getSource().getAdId(), ad);
            }
        });
    }

    @Override
    public void showSplash(ViewGroup container, @NonNull SplashAdController.SplashListener listener) {
        loader.loadAd(this, listener);
    }

    @Override
    public void notifyReady(GMInterstitialFullAd ad, final SplashAdController.SplashListener listener) {
        // A missing ad, or one the SDK does not report ready, fails through notifyFailed and
        // nothing is shown.
        if (ad == null || !ad.isReady()) {
            notifyFailed(12300, "", listener);
            return;
        }
        // The event listener is attached before showAd, so the first show event already has
        // somewhere to go.
        ad.setAdInterstitialFullListener(new GMInterstitialFullAdListener() {
            @Override
            public void onInterstitialFullShow() {
                // The show is recorded for the channel with type 3 before the listener hears of
                // it.
                recordAdEvent(getSource().getChannel(), 3);
                listener.onAdShow();
            }

            @Override
            public void onInterstitialFullShowFail(AdError adError) {
                notifyFailed(adError.code, adError.message, listener);
            }

            @Override
            public void onInterstitialFullClick() {
                listener.onAdClicked();
            }

            @Override
            public void onInterstitialFullClosed() {
                listener.onDismiss();
            }

            @Override
            public void onVideoComplete() {
            }

            @Override
            public void onVideoError() {
            }

            @Override
            public void onSkippedVideo() {
            }

            @Override
            public void onAdOpened() {
            }

            @Override
            public void onAdLeftApplication() {
            }

            @Override
            public void onRewardVerify(RewardItem rewardItem) {
            }
        });
        ad.showAd(getActivity());
    }

    @Override
    public void notifyFailed(int code, String message, SplashAdController.SplashListener listener) {
        if (listener != null) {
            listener.onError(12300, message);
        }
    }
}
