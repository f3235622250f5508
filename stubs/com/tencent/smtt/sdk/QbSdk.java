/*
 * Stand-in for the X5 (TBS) browser core's QbSdk, which can't be had here: no X5 core is ever
 * loaded, so the start reports that pages run on the system WebView.
 */
package com.tencent.smtt.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

public class QbSdk {

    private static final Map<String, Object> SETTINGS = new HashMap<>();

    public interface PreInitCallback {
        void onCoreInitFinished();

        /** @param x5Loaded whether the X5 core (rather than the system WebView) is in use */
        void onViewInitFinished(boolean x5Loaded);
    }

    public static synchronized void initTbsSettings(Map<String, Object> settings) {
        if (settings != null) {
            SETTINGS.putAll(settings);
        }
    }

    /** Finishes on the main thread with the system WebView as the core. */
    public static void initX5Environment(Context context, final PreInitCallback callback) {
        if (callback == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            callback.onCoreInitFinished();
            callback.onViewInitFinished(false);
        });
    }
}
