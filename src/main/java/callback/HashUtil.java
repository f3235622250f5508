package callback;

import app.ads.AdCallbacks;
import app.checkin.result.NewcomerRewardActivity;

/**
 * Hands the end of a close interstitial back to the screen that showed it, which then closes.
 */
public final class HashUtil implements AdCallbacks.AdCallback {
    private final NewcomerRewardActivity newcomerReward;

    public HashUtil(NewcomerRewardActivity activity) {
        this.newcomerReward = activity;
    }

    @Override
    public void onResponse(boolean success) {
        if (newcomerReward != null) {
            newcomerReward.dismissDialog(success);
        }
    }

    @Override
    public void onAdClicked() {
    }

    @Override
    public void onAdShow() {
    }

    @Override
    public void onError(int code, String message) {
    }
}
