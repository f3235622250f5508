// Stand-in for the TopOn/AnyThink ad mediation SDK (com.anythink), which can't be had here: a plain
// replacement that lets the app's code run its path with no network.
package com.anythink.rewardvideo.api;

import android.app.Activity;
import android.content.Context;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.PlainAd;

/** A rewarded video: closing the shown ad counts as watched to the end, and earns the reward. */
public class ATRewardVideoAd extends PlainAd {
    private ATRewardVideoExListener listener;

    public ATRewardVideoAd(Context context, String placementId) {
        super(placementId);
    }

    public void setAdListener(ATRewardVideoExListener listener) {
        this.listener = listener;
    }

    public void load() {
        fill(() -> {
            if (listener != null) {
                listener.onRewardedVideoAdLoaded();
            }
        });
    }

    public void show(Activity activity) {
        final ATRewardVideoExListener l = listener;
        final ATAdInfo shownInfo = info;
        if (!showFullScreen(activity, () -> {
            if (l != null) {
                l.onRewardedVideoAdPlayClicked(shownInfo);
            }
        }, () -> {
            if (l != null) {
                l.onRewardedVideoAdPlayEnd(shownInfo);
                l.onReward(shownInfo);
                l.onRewardedVideoAdClosed(shownInfo);
            }
        })) {
            return;
        }
        if (l != null) {
            l.onRewardedVideoAdPlayStart(shownInfo);
        }
    }
}
