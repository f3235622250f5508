// Stand-in for the TopOn/AnyThink ad mediation SDK (com.anythink), which can't be had here: a plain
// replacement that lets the app's code run its path with no network.
package com.anythink.interstitial.api;

import android.app.Activity;
import android.content.Context;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.PlainAd;

/** An interstitial: closing the shown ad counts as its video watched to the end. */
public class ATInterstitial extends PlainAd {
    private ATInterstitialExListener listener;

    public ATInterstitial(Context context, String placementId) {
        super(placementId);
    }

    public void setAdListener(ATInterstitialExListener listener) {
        this.listener = listener;
    }

    public void load() {
        fill(() -> {
            if (listener != null) {
                listener.onInterstitialAdLoaded();
            }
        });
    }

    public void show(Activity activity) {
        final ATInterstitialExListener l = listener;
        final ATAdInfo shownInfo = info;
        if (!showFullScreen(activity, () -> {
            if (l != null) {
                l.onInterstitialAdClicked(shownInfo);
            }
        }, () -> {
            if (l != null) {
                l.onInterstitialAdVideoEnd(shownInfo);
                l.onInterstitialAdClose(shownInfo);
            }
        })) {
            return;
        }
        if (l != null) {
            l.onInterstitialAdShow(shownInfo);
            l.onInterstitialAdVideoStart(shownInfo);
        }
    }
}
