// Stand-in for the GroMore ad mediation SDK (com.bytedance.msdk), which can't be had here: a plain
// replacement that lets the app's code run its path with no network.
package com.bytedance.msdk.api.v2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The mediation's start. The real one fetches its ad configuration from its server; the
 * stand-in has it at once when started, and then tells the callbacks that wait for it.
 */
public class GMMediationAdSdk {
    static final String VERSION = "stand-in";

    private static final List<GMSettingConfigCallback> CALLBACKS = new ArrayList<>();
    private static GMAdConfig config;
    private static boolean started;
    /** Each ad unit's price in cents, as the mediation's console sets it; "0" where none is set. */
    private static final Map<String, String> UNIT_PRICES = new ConcurrentHashMap<>();

    public static synchronized void init(Context context, GMAdConfig adConfig) {
        config = adConfig;
    }

    /** Loads the configuration of the initialised SDK and tells the waiting callbacks. */
    public static void startUp() {
        final List<GMSettingConfigCallback> waiting;
        synchronized (GMMediationAdSdk.class) {
            if (config == null || started) {
                return;
            }
            started = true;
            waiting = new ArrayList<>(CALLBACKS);
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            for (GMSettingConfigCallback callback : waiting) {
                callback.configLoad();
            }
        });
    }

    public static synchronized boolean configLoadSuccess() {
        return started;
    }

    public static synchronized void registerConfigCallback(GMSettingConfigCallback callback) {
        CALLBACKS.add(callback);
    }

    public static synchronized void unregisterConfigCallback(GMSettingConfigCallback callback) {
        CALLBACKS.remove(callback);
    }

    /** The mediation's console: the price (in cents) at which the ad unit's fills are reported. */
    public static void setUnitPrice(String adUnitId, String cents) {
        UNIT_PRICES.put(adUnitId, cents);
    }

    public static String getUnitPrice(String adUnitId) {
        return adUnitId == null ? "0" : UNIT_PRICES.getOrDefault(adUnitId, "0");
    }

    public static String getSdkVersion() {
        return VERSION;
    }
}
