// Stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk), which can't be had here: a plain
// replacement that lets the app's code run its path with no network.
package com.bytedance.sdk.openadsdk;

/** A loaded rewarded video, which the app keeps until it shows one. */
public interface TTRewardVideoAd {
}
