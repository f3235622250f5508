package app.deviceid;

import android.content.Context;

import app.util.StringUtils2;

/**
 * Utility exposing helpers to resolve the device identifier used across the
 * application.
 */
public class DeviceIds {

    /**
     * Resolve the stored device identifier, using the current
     * implementation that leverages {@link SystemInfo}.
     */
    public static String getStoredDeviceId(Context context) {
        // The serial comes from the SystemInfo singleton on every call; nothing here caches it.
        String id = SystemInfo.getInstance(context).getSerialNumber();
        // A null or empty serial becomes the fixed run of 'f' characters, so callers never get
        // null or empty.
        if (id == null || StringUtils2.isEmpty(id)) {
            id = "ffffffffffffffffffffffff";
        }
        return id;
    }
    /**
     * Deprecated aliases of the lookups below.
     */
    @Deprecated
    public static String getStoredDeviceIdLegacy(Context context) {
        return getStoredDeviceId(context);
    }

    @Deprecated
    public static String getCachedDeviceIdLegacy(Context context) {
        return getCachedDeviceId(context);
    }

    /**
     * Return the cached device id obtained from the {@link DeviceInfoCache}.
     */
    public static String getCachedDeviceId(Context context) {
        DeviceInfo info = DeviceInfoCache.getDeviceInfo(context);
        if (info == null || StringUtils2.isEmpty(info.getDeviceId())) {
            // Same fixed fallback when there is no context, no serial or an empty id, so this
            // never returns null.
            return "ffffffffffffffffffffffff";
        }
        return info.getDeviceId();
    }

}
