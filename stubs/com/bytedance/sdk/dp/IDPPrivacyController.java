// Stand-in for the Pangle short-drama content SDK (com.bytedance.sdk.dp), which can't be had here:
// a plain replacement that lets the app's code run its path with no network.
package com.bytedance.sdk.dp;

/** What the app lets the content SDK do for this user. */
public abstract class IDPPrivacyController {
    public boolean isTeenagerMode() {
        return false;
    }
}
