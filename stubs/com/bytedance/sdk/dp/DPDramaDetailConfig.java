// Stand-in for the Pangle short-drama content SDK (com.bytedance.sdk.dp), which can't be had here:
// a plain replacement that lets the app's code run its path with no network.
package com.bytedance.sdk.dp;

import android.view.View;

/** How a drama opened from the drama home plays: free and locked episodes, close button. */
public class DPDramaDetailConfig {
    final String mode;
    int freeSet;
    int lockSet;
    boolean hideClose;
    View.OnClickListener closeListener;

    DPDramaDetailConfig(String mode) {
        this.mode = mode;
    }

    public static DPDramaDetailConfig obtain(String mode) {
        return new DPDramaDetailConfig(mode);
    }

    /** How many episodes from the first play free. */
    public DPDramaDetailConfig freeSet(int freeSet) {
        this.freeSet = freeSet;
        return this;
    }

    /** How many episodes one unlock opens. */
    public DPDramaDetailConfig lockSet(int lockSet) {
        this.lockSet = lockSet;
        return this;
    }

    public DPDramaDetailConfig hideClose(boolean hideClose, View.OnClickListener closeListener) {
        this.hideClose = hideClose;
        this.closeListener = closeListener;
        return this;
    }
}
