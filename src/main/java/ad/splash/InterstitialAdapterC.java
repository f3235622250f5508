/*
 * Each load builds type-1 request info and a vivo request from the source's ad id, then shows the
 * splash into the given container at once. loadBanner is the same call with silentStart false.
 */
package ad.splash;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import ads.BannerAd;
import app.sdk.core.data.model.ActionReporter;
import app.sdk.core.data.model.AdConfig2;
import app.sdk.core.data.model.AdItemInfo;
import request.AdRequest;
import request.AdResult;
import splash.SplashAd;
import splash.SplashAdListener;

/**
 * vivo splash ad (AdFactory's fourth channel for ads.BannerAd, type 1), told to the listener as
 * the other splash adapters tell it: onAdFailed once shown, onAdExposed on skip, onTimeout when
 * its time is over.
 */
public class InterstitialAdapterC extends BaseAdapter implements BannerAd {
    /**
     * Set on the first show so the listener's onAdFailed call happens at most once per adapter,
     * even if the SDK reports several shows.
     */
    private boolean shown;

    public InterstitialAdapterC(AdConfig2 adConfig, AdItemInfo adItemInfo, String codeId, Activity activity) {
        super(adConfig, adItemInfo, codeId, activity, false);
    }

    @Override
    public void loadBanner(ViewGroup container, @NonNull BannerAdListener listener) {
        loadBannerWithOption(container, listener, false);
    }

    @Override
    public void loadBannerWithOption(ViewGroup container, @NonNull final BannerAdListener listener, boolean silentStart) {
        this.requestInfo = ActionReporter.create(this.adInfo, 1, getSource());
        AdRequest request = new AdRequest.Builder(getSource().getAdId()).build();
        new SplashAd(getActivity(), request, new SplashAdListener() {
            @Override
            public void onAdShow() {
                if (!shown) {
                    shown = true;
                    listener.onAdFailed(null, null);
                }
                // The show event is recorded on every report, unlike the one-time listener call
                // above.
                recordAdEvent(getSource().getChannel(), 1);
            }

            @Override
            public void onAdClick() {
                listener.onAdClicked();
            }

            @Override
            public void onAdSkip() {
                listener.onAdExposed();
            }

            @Override
            public void onAdTimeOver() {
                listener.onTimeout();
            }

            @Override
            public void onError(AdResult adError) {
                // Every SDK error reaches the listener as code 2100, with the SDK's message and
                // this adapter's slot code.
                listener.onAdError(2100, adError.getMessage(), getSlotCode());
            }
        }).show(container);
    }

    /**
     * Holds nothing to release.
     */
    @Override
    public void destroy() {
    }
}
