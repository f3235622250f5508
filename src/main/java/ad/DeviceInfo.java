package ad;

import app.ads.AdCallbacks;

/**
 * Default bodies of AdCallbacks.NativeCallback's optional events: they report nothing.
 */
public final class DeviceInfo {
    private DeviceInfo() {
    }

    public static void reportClick(AdCallbacks.NativeCallback callback) {
    }

    public static void reportDislike(AdCallbacks.NativeCallback callback) {
    }

    public static void reportShow(AdCallbacks.NativeCallback callback, int adHeight, String adType) {
    }
}
