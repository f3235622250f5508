/*
 * Reward video handle: loading and showing each take a RewardVideoListener, which receives skip,
 * bar-click, error, reward-verify and show events.
 */
package ads;

public interface RewardVideoAd2 {

    void loadAd(RewardVideoListener listener, boolean flag);

    void showAd(RewardVideoListener listener);

    interface RewardVideoListener {

        void onSkippedVideo();

        void onAdVideoBarClick();

        void onError(int code, String msg);

        void onRewardVerify(String id);

        void onAdShow(String id);
    }
}
