// Stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk), which can't be had here: a plain
// replacement that lets the app's code run its path with no network.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

/** The started Pangle SDK, which hands out ad loaders. */
public class TTAdManager {
    public TTAdNative createAdNative(Context context) {
        return new PlainAdNative();
    }
}
