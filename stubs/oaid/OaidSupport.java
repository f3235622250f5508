package oaid;

import android.content.Context;

/**
 * Stand-in for the OAID library (Android_CN_OAID, JitPack only, not served here), which asks the
 * phone maker's identifier service for the device's OAID. This host has no such service: no
 * device is supported, and a fetch answers with an error.
 */
public final class OaidSupport {

    private OaidSupport() {
    }

    public static boolean isSupported(Context context) {
        return false;
    }

    public static void fetchOaid(Context context, OaidListener listener) {
        listener.onOAIDGetError(new UnsupportedOperationException("no OAID service on this device"));
    }
}
