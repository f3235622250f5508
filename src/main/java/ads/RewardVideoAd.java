/*
 * Reward video contract: setListener registers a non-null listener, and showVideo plays with its
 * own required listener and a flag for showing the video bar.
 */
package ads;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

public interface RewardVideoAd {
    void setListener(@NonNull RewardVideoListener rewardVideoListener);
    void showVideo(@NonNull RewardVideoListener listener, boolean showBar);
    interface RewardVideoListener {
        void onRewardVerify();
        @MainThread
        void onAdClose(String tag);
        @MainThread
        void onRewardFailed(int code, String reason, String tag, String channel);
        void onVideoError(int code, String tag);
        void onSkippedVideo();
        void onAdShow(String pageId);
        void onAdVideoBarClick();
        void onDownloadFinished();
        void onInstalled();
    }
}
