/*
 * Answers yes-or-no questions about the device by comparing Build.MANUFACTURER with decoded
 * strings, or by checking whether a system property read through SystemPropertyReader is
 * non-empty. One shared instance is created lazily through getInstance, and no method keeps state
 * between calls.
 */
package app.statusbar;

import android.os.Build;
import android.text.TextUtils;

import app.codec.StringDecoder;

/**
 * This utils is mainly for checking manufacturer info.
 *
 */

public class ManufacturerInfo {

    private static ManufacturerInfo instance;

    public static ManufacturerInfo getInstance() {
        // The outer null check skips locking once the instance exists; the inner check inside the
        // lock stops two racing callers from each creating an instance.
        if (instance == null) {

            synchronized (ManufacturerInfo.class) {
                if (instance == null) {
                    instance = new ManufacturerInfo();
                }
            }
        }
        return instance;
    }

    public final boolean isManufacturer() {
        final String manufacturer = Build.MANUFACTURER;
        return StringDecoder.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(manufacturer);
    }

    public final boolean manufacturerContains() {
        final String manufacturer = Build.MANUFACTURER;
        // TextUtils.isEmpty catches a null or empty manufacturer before contains runs, so either
        // case returns false.
        if (!TextUtils.isEmpty(manufacturer) && manufacturer.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return true;
        }
        return false;
    }

    public final boolean hasPrimaryProperty() {
        final String property = readProperty(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Both a null and an empty result from the reader count as false.
        return !TextUtils.isEmpty(property);
    }

    public final boolean hasSystemProperty() {
        final String property = readProperty(StringDecoder.decode(new byte[]{}, new byte[]{}));
        return !TextUtils.isEmpty(property);
    }

    public final boolean isManufacturerExact() {

        final String manufacturer = Build.MANUFACTURER;
        return StringDecoder.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(manufacturer);
    }


    private String readProperty(String propName) {
        return SystemPropertyReader.getInstance().readProperty(propName);
    }

    public static int defaultCode() {
        return 1944999742;
    }
}
