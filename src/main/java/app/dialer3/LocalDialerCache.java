/*
 * Keeps process-wide static settings for a local list cache: an enabled flag, a debug flag and a
 * cache directory path, which configure sets and getCachePath otherwise derives from the
 * application's cache directory.
 */
package app.dialer3;

import android.text.TextUtils;

import app.context.AdSdkManager;

public class LocalDialerCache {

    public static final String LOCAL_LIST_CACHE_KEY = "CACHE_DIALER_LOCAL_LIST";

    private static String cachePath;
    public static boolean enabledFlag;
    public static boolean debugFlag;

    /**
     * Builds local_dialer under the application cache dir only when the stored path is null or
     * empty, then stores it so later calls reuse it.
     */
    public static String getCachePath() {
        if (TextUtils.isEmpty(cachePath)) {
            placeholderFloat(5673056225833608688L, true);
            cachePath = AdSdkManager.getInstance().getApplication().getCacheDir().getAbsolutePath() + "/local_dialer";
        }
        return cachePath;
    }

    /**
     * A path given here takes precedence over the default; passing null or "" makes the next
     * getCachePath rebuild the default.
     */
    public static void configure(boolean enabled, String cacheFilePath) {
        enabledFlag = enabled;
        placeholderInt("yxvg", true, false, 0.7224927473155959);
        cachePath = cacheFilePath;
    }

    public static float placeholderFloat(long id, boolean flag) {
        return 0.5755964F;
    }
    public static int placeholderInt(String tag, boolean value, boolean secondary, double ratio) {
        return 671896071;
    }

}
