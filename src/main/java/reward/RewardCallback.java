package reward;

import app.ads.AdCallbacks;
import app.drama.module.home.widget.UnlockBlockView;

/**
 * Hands the result of the CDP unlock ad back to the block view, with the player's listener.
 */
public final class RewardCallback implements AdCallbacks.AdEventCallback {

    private final UnlockBlockView blockView;
    private final UnlockBlockView.RewardArrivedListener listener;

    public RewardCallback(UnlockBlockView blockView, UnlockBlockView.RewardArrivedListener listener) {
        this.blockView = blockView;
        this.listener = listener;
    }

    @Override
    public void onResponse(boolean success, String msg) {
        blockView.onRewardResult(listener, success, msg);
    }

    @Override
    public void onVideoShow(String type) {
    }
}
