// Stand-in for the Pangle short-drama content SDK (com.bytedance.sdk.dp), which can't be had here:
// a plain replacement that lets the app's code run its path with no network.
package com.bytedance.sdk.dp;

import android.view.View;

/** A content view the app puts in its own layout, such as a video card. */
public interface IDPElement {
    View getView();

    void destroy();
}
