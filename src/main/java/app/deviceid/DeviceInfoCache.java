/*
 * Builds and caches one DeviceInfo per process. On the first call that has a context,
 * getDeviceInfo builds the record through createDeviceInfo. createDeviceInfo reads a serial
 * through SystemInfo, and only when the serial is non-empty does it fill in the IMEI, MAC and
 * timestamp and then seal the record with a checksum. When no serial is read, null is cached, so
 * the next call tries again.
 */
package app.deviceid;

import android.content.Context;

import java.util.zip.Adler32;

import app.util.DeviceProperties;
import app.util.StringUtils2;

public class DeviceInfoCache {
    public static final Object LOCK = new Object();

    /**
     * Used by both methods: getDeviceInfo is static synchronized and locks the class object, while
     * createDeviceInfo locks LOCK.
     */
    public static DeviceInfo cachedDeviceInfo = null;

    public static DeviceInfo createDeviceInfo(Context context) {
        DeviceInfo deviceInfo = null;

        if (context == null) {
            return deviceInfo;
        }

        synchronized (LOCK) {
            String serial = SystemInfo.getInstance(context).readSerialFile();
            if (!StringUtils2.isEmpty(serial)) {
                // Drops a single trailing newline, so "abc\n" becomes "abc"; a "\r\n" ending keeps
                // its "\r".
                if (serial.endsWith("\n")){
                    serial = serial.substring(0, serial.length()-1);
                }

                deviceInfo = new DeviceInfo();

                long currentTimeMillis = System.currentTimeMillis();
                String imei = DeviceProperties.getImei(context);
                String mac = DeviceProperties.getMacAddress(context);

                deviceInfo.setImei(imei);
                // The IMEI is stored as the Android id too.
                deviceInfo.setAndroidId(imei);
                deviceInfo.setTimestamp(currentTimeMillis);
                deviceInfo.setMacAddress(mac);
                deviceInfo.setDeviceId(serial);
                // Runs last so that the checksum covers every field set above.
                deviceInfo.setChecksum(computeChecksum(deviceInfo));

            }
        }
        return deviceInfo;
    }

    public static synchronized DeviceInfo getDeviceInfo(Context context) {
        DeviceInfo deviceInfo = cachedDeviceInfo;
        if (deviceInfo != null) {
            return deviceInfo;
        }
        if (context != null) {
            cachedDeviceInfo = createDeviceInfo(context);
            return cachedDeviceInfo;
        }
        return null;
    }

    public static long computeChecksum(DeviceInfo deviceInfo) {
        Adler32 adler32 = new Adler32();
        if (deviceInfo != null) {
            // Joins the device id, IMEI, timestamp, MAC and Android id with no separators; a
            // timestamp of 1000 adds "1000", and a null field prints as "null". The timestamp
            // always adds at least one digit, so any non-null record gets a checksum.
            String format = String.format("%s%s%s%s%s", deviceInfo.getDeviceId(), deviceInfo.getImei(), Long.valueOf(deviceInfo.getTimestamp()), deviceInfo.getMacAddress(), deviceInfo.getAndroidId());
            if (!StringUtils2.isEmpty(format)) {
                adler32.reset();
                adler32.update(format.getBytes());
                return adler32.getValue();
            }
        }
        // A null record gives 0.
        return 0L;
    }
}
