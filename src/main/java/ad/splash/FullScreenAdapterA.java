/*
 * Showing first checks that the Pangle manager exists and fails with 5200 otherwise. It then
 * builds type-4 request info and asks app.util3.AdManager2 for a video already loaded for this
 * source. If one is there, it is shown at once. Otherwise a timeout is started and a load is made,
 * and the video is shown when the load answers. show attaches the interaction listener and then
 * starts playback on the UI thread.
 */
package ad.splash;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

import ads.RewardVideoAd;
import ads.manager.AdManager2;

import app.sdk.core.data.model.ActionReporter;
import app.sdk.core.data.model.AdConfig2;
import app.sdk.core.data.model.AdItemInfo;
import app.util3.CallbackHolder;

/**
 * Pangle reward video (AdFactory's first channel for ads.RewardVideoAd): takes the video that
 * app.util3.AdManager2 keeps loaded, or loads one, shows it, and tells the listener of the reward
 * and the close; a new video is loaded ahead after each close.
 */
public class FullScreenAdapterA extends BaseAdapter implements RewardVideoAd {
    private TTRewardVideoAd rewardVideoAd;

    public FullScreenAdapterA(AdConfig2 adConfig, AdItemInfo adItemInfo, String codeId, Activity activity) {
        super(adConfig, adItemInfo, codeId, activity, true);
    }

    @Override
    public void setListener(@NonNull RewardVideoAd.RewardVideoListener listener) {
        // setListener shows the video at once, with the bar option off.
        showVideo(listener, false);
    }

    @Override
    public void showVideo(@NonNull final RewardVideoAd.RewardVideoListener listener, boolean showBar) {
        if (AdManager2.getInstance().getPangleManager() == null) {
            listener.onRewardFailed(5200, "", getSource().getAdId(), getSource().getChannel());
            return;
        }
        // Request info is built per show, not in the constructor, so each show is reported with
        // type 4.
        this.requestInfo = ActionReporter.create(this.adInfo, 4, getSource());
        this.rewardVideoAd = app.util3.AdManager2.getInstance().takeRewardAd(getSource());
        if (this.rewardVideoAd != null) {
            show(listener);
            return;
        }
        // The timeout is armed only on the load path, never when a ready video was taken.
        scheduleTimeout();
        app.util3.AdManager2.getInstance().loadAd(this.adInfo, getSource(), 4, new CallbackHolder.RewardAdCallback() {
            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                FullScreenAdapterA.this.rewardVideoAd = ad;
                show(listener);
            }

            @Override
            public void onError(int code, String message) {
                if (FullScreenAdapterA.this.listener != null) {
                    FullScreenAdapterA.this.listener.onAdClose();
                }
                // A load error reaches the caller with the SDK's code and message plus the slot's
                // ad id and channel.
                listener.onRewardFailed(code, message, getSource().getAdId(), getSource().getChannel());
            }
        });
    }

    private void show(final RewardVideoAd.RewardVideoListener listener) {
        rewardVideoAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
            @Override
            public void onAdShow() {
                if (FullScreenAdapterA.this.listener != null) {
                    FullScreenAdapterA.this.listener.onAdClose();
                }
                recordAdEvent(getSource().getChannel(), 4);
                listener.onAdShow(getSource().getAdId());
            }

            @Override
            public void onAdVideoBarClick() {
                listener.onAdVideoBarClick();
            }

            @Override
            public void onAdClose() {
                listener.onAdClose(getSource().getAdId());
                // The null callback means this load only prepares a video for a later show and
                // tells no one when it finishes.
                app.util3.AdManager2.getInstance().loadAd(FullScreenAdapterA.this.adInfo, getSource(), 4, null);
            }

            @Override
            public void onVideoComplete() {
            }

            @Override
            public void onRewardVerify(boolean verified, int amount, String name) {
                // Only a verified reward is passed on. The amount and name are dropped.
                if (verified) {
                    listener.onRewardVerify();
                }
            }

            @Override
            public void onSkippedVideo() {
                listener.onSkippedVideo();
            }
        });
        // The load answer may arrive off the main thread, so the show call is posted to the
        // activity's UI thread.
        getActivity().runOnUiThread(() -> rewardVideoAd.showRewardVideoAd(getActivity()));
    }
}
