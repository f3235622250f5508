package com.bytedance.hume.readapk;

import android.content.Context;

/**
 * Stand-in for the Hume channel SDK, which reads a channel written into the signed APK. No APK
 * carries one here, so there is no channel.
 */
public final class HumeSDK {

    private HumeSDK() {
    }

    public static String getChannel(Context context) {
        return null;
    }
}
