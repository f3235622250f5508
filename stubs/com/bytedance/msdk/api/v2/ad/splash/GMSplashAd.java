// Stand-in for the GroMore ad mediation SDK (com.bytedance.msdk), which can't be had here: a plain
// replacement that lets the app's code run its path with no network.
package com.bytedance.msdk.api.v2.ad.splash;

import android.app.Activity;
import android.view.ViewGroup;

import com.bytedance.msdk.adapter.pangle.PangleNetworkRequestInfo;
import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.ad.GMBaseAd;
import com.bytedance.msdk.api.v2.slot.GMAdSlotSplash;

/** A splash: shown in the app's container, it ends when skipped or after its five seconds. */
public class GMSplashAd extends GMBaseAd {
    static final long SHOW_MILLIS = 5000;

    private GMSplashAdListener listener;

    public GMSplashAd(Activity activity, String adUnitId) {
        super(activity, adUnitId);
    }

    public void loadAd(GMAdSlotSplash adSlot, PangleNetworkRequestInfo fallback, final GMSplashAdLoadCallback callback) {
        fill(callback::onSplashAdLoadSuccess, callback::onSplashAdLoadFail);
    }

    public void setAdSplashListener(GMSplashAdListener listener) {
        this.listener = listener;
    }

    public void showAd(ViewGroup container) {
        final GMSplashAdListener l = listener;
        final Runnable dismiss = () -> {
            if (removeShown() && l != null) {
                l.onAdDismiss();
            }
        };
        if (!showPlain(container, "Skip", () -> {
            if (l != null) {
                l.onAdClicked();
            }
        }, () -> {
            if (l != null) {
                l.onAdSkip();
                l.onAdDismiss();
            }
        })) {
            if (l != null) {
                l.onAdShowFail(new AdError(40002, "the ad is not ready"));
            }
            return;
        }
        if (l != null) {
            l.onAdShow();
        }
        MAIN.postDelayed(dismiss, SHOW_MILLIS);
    }
}
