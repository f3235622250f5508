// Stand-in for the GroMore ad mediation SDK (com.bytedance.msdk), which can't be had here: a plain
// replacement that lets the app's code run its path with no network.
package com.bytedance.msdk.api.v2.ad.interstitialFull;

import android.app.Activity;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.ad.GMBaseAd;
import com.bytedance.msdk.api.v2.slot.GMAdSlotInterstitialFull;

/** An interstitial: closing the shown ad counts as its video watched to the end. */
public class GMInterstitialFullAd extends GMBaseAd {
    private GMInterstitialFullAdListener listener;

    public GMInterstitialFullAd(Activity activity, String adUnitId) {
        super(activity, adUnitId);
    }

    public void loadAd(GMAdSlotInterstitialFull adSlot, final GMInterstitialFullAdLoadCallback callback) {
        fill(() -> {
            callback.onInterstitialFullAdLoad();
            callback.onInterstitialFullCached();
        }, callback::onInterstitialFullLoadFail);
    }

    public void setAdInterstitialFullListener(GMInterstitialFullAdListener listener) {
        this.listener = listener;
    }

    public void showAd(Activity activity) {
        final GMInterstitialFullAdListener l = listener;
        if (!showFullScreen(activity, () -> {
            if (l != null) {
                l.onInterstitialFullClick();
            }
        }, () -> {
            if (l != null) {
                l.onVideoComplete();
                l.onInterstitialFullClosed();
            }
        })) {
            if (l != null) {
                l.onInterstitialFullShowFail(new AdError(40002, "the ad is not ready"));
            }
            return;
        }
        if (l != null) {
            l.onAdOpened();
            l.onInterstitialFullShow();
        }
    }
}
