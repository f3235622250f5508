package app.statusbar;

import java.lang.reflect.Method;

/**
 * Reads Android system properties (android.os.SystemProperties) for the vendor and notch checks.
 * An unreadable or unset property reads as an empty string.
 */
public class SystemPropertyReader {
    private static final SystemPropertyReader INSTANCE = new SystemPropertyReader();

    public static SystemPropertyReader getInstance() {
        return INSTANCE;
    }

    public String get(String key) {
        try {
            Method get = Class.forName("android.os.SystemProperties").getMethod("get", String.class);
            return (String) get.invoke(null, key);
        } catch (Exception e) {
            return "";
        }
    }

    public String readProperty(String key) {
        return get(key);
    }
}
