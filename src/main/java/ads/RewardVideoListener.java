package ads;

/**
 * The listener both video handles take (RewardVideoAd and RewardVideoAd2): a rewarded video comes
 * to onVideoComplete with the ad's id, a video that fails to play to onError. Subclasses override
 * what they need.
 */
public class RewardVideoListener implements RewardVideoAd.RewardVideoListener, RewardVideoAd2.RewardVideoListener {

    public void onVideoComplete(String id) {
    }

    @Override
    public void onError(int code, String msg) {
    }

    @Override
    public void onRewardVerify() {
        onVideoComplete(null);
    }

    @Override
    public void onRewardVerify(String id) {
        onVideoComplete(id);
    }

    @Override
    public void onVideoError(int code, String tag) {
        onError(code, tag);
    }

    @Override
    public void onAdClose(String tag) {
    }

    @Override
    public void onRewardFailed(int code, String reason, String tag, String channel) {
    }

    @Override
    public void onSkippedVideo() {
    }

    @Override
    public void onAdShow(String pageId) {
    }

    @Override
    public void onAdVideoBarClick() {
    }

    @Override
    public void onDownloadFinished() {
    }

    @Override
    public void onInstalled() {
    }
}
