// Stand-in for the device-risk SDK (net.security.device.api), which can't be had here: a plain
// replacement that lets the app's code run its path with no network.
//
// The real SDK reports the device to its vendor's server; here the token is made on the device
// alone: a digest of the Android id and the app's package, the same on every start. The app's own
// server still judges the device by it.
package net.security.device.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class SecurityDevice {
    public static final int SUCCESS = 10000;
    /** The start had no context or app key. */
    public static final int BAD_PARAMS = 10001;

    private static final SecurityDevice INSTANCE = new SecurityDevice();

    private volatile String token;

    public static SecurityDevice getInstance() {
        return INSTANCE;
    }

    /** Starts the SDK for the app key; the listener hears the result on the main thread. */
    public void init(Context context, String appKey, final SecurityInitListener listener) {
        final int code;
        if (context == null || appKey == null || appKey.isEmpty()) {
            code = BAD_PARAMS;
        } else {
            String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            token = digest(androidId + "/" + context.getPackageName() + "/" + appKey);
            code = SUCCESS;
        }
        new Handler(Looper.getMainLooper()).post(() -> listener.onInitFinish(code));
    }

    /** The device's token; its token is null before a successful start. */
    public SecurityToken getDeviceToken() {
        return new SecurityToken(token);
    }

    private static String digest(String text) {
        try {
            byte[] hash = MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : hash) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
