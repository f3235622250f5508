// Stand-in for the vivo ad SDK (its reward video), which can't be had here: a plain replacement
// that lets the app's code run its path with no network.
package reward;

import request.AdResult;

/** Events of one reward video ad. */
public interface RewardAdListener {
    void onAdClick();

    void onAdClose();

    void onAdReady();

    void onAdShow();

    void onRewardVerify();

    void onError(AdResult adError);
}
