/*
 * Holds the shared string keys for bundles, intent extras and stored values, and the integer
 * request codes that callers use to match activity results.
 */
package app.ringtone;

public class Constants {

    public static final String KEY_ORIGINAL_DATA_LIST = "BUNDLE_ORIGINAL_DATA_LIST";
    public static final String KEY_CURRENT_ITEM_POS = "BUNDLE_CURRENT_ITEM_POS";
    public static final String KEY_CURRENT_PN = "BUNDLE_CURRENT_PN";
    public static final String KEY_NEXT_PAGE = "BUNDLE_NEXT_PAGE";
    public static final String KEY_LABEL_ID = "BUNDLE_LABEL_ID";
    public static final String KEY_SEARCH = "BUNDLE_SEARCH_KEY";
    public static final String LOCAL_VIDEO = "LOCAL_VIDEO";
    public static final String SEARCH_DATA = "SEARCH_DATA";
    public static final String CACHE_ALL_CONTACT = "CACHE_ALL_CONTACT";
    public static final String KEY_POP_VIDEO_SETTING_SHOW = "POP_VIDEO_SETTING_SHOW";
    public static final String KEY_DIALER_SHOW_TYPE = "DIALER_SHOW_TYPE";
    public static final String UNKNOWN_PHONE = "UNKNOW_PHONE";

    /**
     * ActivityLauncher.startActivityWithBundle stores its Bundle under this key, so the launched
     * activity must read its extras with this same key.
     */
    public static final String KEY_ARGUMENT_BUNDLE = "argument_bundle";

    public static final int REQUEST_CODE_1000 = 1000;
    public static final int REQUEST_CODE_1010 = 1010;
    public static final int REQUEST_CODE_1011 = 1011;
    public static final int REQUEST_CODE_1050 = 1050;
    public static final int REQUEST_CODE_2000 = 2000;
    /**
     * This has the same value, 2000, as REQUEST_CODE_2000, so a result handler matches both names
     * with one comparison.
     */
    public static final int REQUEST_CODE_2000_ALT = 2000;
    public static final int REQUEST_CODE_2001 = 2001;
    public static final int REQUEST_CODE_3000 = 3000;
    public static final int REQUEST_CODE_3001 = 3001;
    public static final int REQUEST_CODE_4000 = 4000;

    /**
     * ActivityLauncher.startActivityForResult launches with this code.
     */
    public static final int REQUEST_CODE_LAUNCH = 10001;

    public static long getDefaultDuration(int i, long i2, int i3) {
        return -4148388754568755028L;
    }
}
