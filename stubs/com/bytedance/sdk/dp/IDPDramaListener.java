// Stand-in for the Pangle short-drama content SDK (com.bytedance.sdk.dp), which can't be had here:
// a plain replacement that lets the app's code run its path with no network.
package com.bytedance.sdk.dp;

import java.util.Map;

/** What a drama page tells the app; the app decides which episodes are locked. */
public abstract class IDPDramaListener {
    /** Told when an episode the app locked has been unlocked, so that it plays. */
    public interface Callback {
        void onDramaRewardArrived();
    }

    public void onDPPageChange(int index, Map<String, Object> map) {
    }

    public void onDPVideoPlay(Map<String, Object> map) {
    }

    public void onDramaSwitch(Map<String, Object> map) {
    }

    /** @return whether the episode must be unlocked before it plays */
    public boolean isNeedBlock(DPDrama drama, int index, Map<String, Object> map) {
        return false;
    }

    /** Asks the app to unlock a locked episode, for instance with a rewarded ad. */
    public void showAdIfNeeded(DPDrama drama, Callback callback, Map<String, Object> map) {
    }
}
