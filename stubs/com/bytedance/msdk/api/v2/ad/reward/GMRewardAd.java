// Stand-in for the GroMore ad mediation SDK (com.bytedance.msdk), which can't be had here: a plain
// replacement that lets the app's code run its path with no network.
package com.bytedance.msdk.api.v2.ad.reward;

import android.app.Activity;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.ad.GMBaseAd;
import com.bytedance.msdk.api.v2.slot.GMAdSlotRewardVideo;

/** A rewarded video: closing the shown ad counts as watched to the end, and earns the reward. */
public class GMRewardAd extends GMBaseAd {
    private GMRewardedAdListener listener;

    public GMRewardAd(Activity activity, String adUnitId) {
        super(activity, adUnitId);
    }

    public void loadAd(GMAdSlotRewardVideo adSlot, final GMRewardedAdLoadCallback callback) {
        fill(() -> {
            callback.onRewardVideoAdLoad();
            callback.onRewardVideoCached();
        }, callback::onRewardVideoLoadFail);
    }

    public void setRewardAdListener(GMRewardedAdListener listener) {
        this.listener = listener;
    }

    public void showRewardAd(Activity activity) {
        final GMRewardedAdListener l = listener;
        if (!showFullScreen(activity, () -> {
            if (l != null) {
                l.onRewardClick();
            }
        }, () -> {
            if (l != null) {
                l.onVideoComplete();
                l.onRewardVerify(new RewardItem() {
                });
                l.onRewardedAdClosed();
            }
        })) {
            if (l != null) {
                l.onRewardedAdShowFail(new AdError(40002, "the ad is not ready"));
            }
            return;
        }
        if (l != null) {
            l.onRewardedAdShow();
        }
    }
}
