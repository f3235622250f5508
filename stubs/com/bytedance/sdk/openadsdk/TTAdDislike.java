// Stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk), which can't be had here: a plain
// replacement that lets the app's code run its path with no network.
package com.bytedance.sdk.openadsdk;

public interface TTAdDislike {
    interface DislikeInteractionCallback {
        void onShow();

        void onSelected(int position, String value, boolean enforce);

        void onCancel();
    }
}
