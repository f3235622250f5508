// Stand-in for the GroMore ad mediation SDK (com.bytedance.msdk), which can't be had here: a plain
// replacement that lets the app's code run its path with no network.
package com.bytedance.msdk.api.v2.ad.fullvideo;

import android.app.Activity;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.ad.GMBaseAd;
import com.bytedance.msdk.api.v2.slot.GMAdSlotFullVideo;

/** A full-screen video: closing the shown ad counts as watched to the end. */
public class GMFullVideoAd extends GMBaseAd {
    private GMFullVideoAdListener listener;

    public GMFullVideoAd(Activity activity, String adUnitId) {
        super(activity, adUnitId);
    }

    public void loadAd(GMAdSlotFullVideo adSlot, final GMFullVideoAdLoadCallback callback) {
        fill(() -> {
            callback.onFullVideoAdLoad();
            callback.onFullVideoCached();
        }, callback::onFullVideoLoadFail);
    }

    public void setFullVideoAdListener(GMFullVideoAdListener listener) {
        this.listener = listener;
    }

    public void showFullAd(Activity activity) {
        final GMFullVideoAdListener l = listener;
        if (!showFullScreen(activity, () -> {
            if (l != null) {
                l.onFullVideoAdClick();
            }
        }, () -> {
            if (l != null) {
                l.onVideoComplete();
                l.onFullVideoAdClosed();
            }
        })) {
            if (l != null) {
                l.onFullVideoAdShowFail(new AdError(40002, "the ad is not ready"));
            }
            return;
        }
        if (l != null) {
            l.onFullVideoAdShow();
        }
    }
}
