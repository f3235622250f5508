// Stand-in for the TopOn/AnyThink ad mediation SDK (com.anythink), which can't be had here: a plain
// replacement that lets the app's code run its path with no network.
package com.anythink.splashad.api;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.PlainAd;

/** A splash: shown in the app's container, it ends when skipped or after its five seconds. */
public class ATSplashAd extends PlainAd {
    static final long SHOW_MILLIS = 5000;

    private final ATSplashExListener listener;

    public ATSplashAd(Context context, String placementId, ATSplashExListener listener, int fetchTimeout, String defaultAdSourceConfig) {
        super(placementId);
        this.listener = listener;
    }

    public void loadAd() {
        fill(() -> listener.onAdLoaded(false));
    }

    public void show(Activity activity, ViewGroup container) {
        final ATAdInfo shownInfo = info;
        if (!showIn(container, "Skip", () -> listener.onAdClick(shownInfo),
                () -> listener.onAdDismiss(shownInfo, new ATSplashAdExtraInfo(ATSplashAdExtraInfo.SKIP)))) {
            return;
        }
        listener.onAdShow(shownInfo);
        MAIN.postDelayed(() -> {
            if (end()) {
                listener.onAdDismiss(shownInfo, new ATSplashAdExtraInfo(ATSplashAdExtraInfo.TIME_OVER));
            }
        }, SHOW_MILLIS);
    }
}
