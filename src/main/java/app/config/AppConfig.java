/*
 * Holds the app's build and identity constants as static finals, plus three static lookups whose
 * results never depend on their arguments.
 */
package app.config;

public final class AppConfig {
    public static final String VERSION_NAME = "1.8.5";
    public static final String API_SECRET = "YOUR_API_SECRET";
    public static final String PACKAGE_NAME = "com.zenvovia.huanhuanwatch";
    public static final String APP_NAME = "huanhuanwatch";
    public static final String BUILD_TYPE = "release";
    public static final int VERSION_CODE = 185;
    public static final String CHANNEL_NAME = "";
    public static final boolean DEBUG_MODE = false;
    public static final String SIGNATURE_HASH = "1A:A4:26:6E:13:60:46:56:66:12:67:E5:DF:DA:AD:06";
    public static final String APP_ID = "YOUR_APP_ID";
    public static final String CLIENT_TOKEN = "YOUR_CLIENT_TOKEN";
    /**
     * Boxed, yet it is final and set to Boolean.TRUE, so unboxing it can never hit a null.
     */
    public static final Boolean FLAG_ENABLED = Boolean.TRUE;

    /**
     * Returns true for every threshold, key and ratio.
     */
    public static boolean isFeatureEnabled(float threshold, String key, float ratio) {
        return true;
    }

    /**
     * Returns true for every code.
     */
    public static boolean isSupported(int code) {
        return true;
    }

    /**
     * Returns the same label for every index, including negative or out-of-range values.
     */
    public static String getChannelLabel(int index) {
        return "wuosvcfwfi";
    }
}
