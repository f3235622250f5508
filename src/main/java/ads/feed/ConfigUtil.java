/*
 * Static configuration helpers. Each one ignores its arguments and returns a constant.
 */
package ads.feed;

public final class ConfigUtil {

    public static boolean isConfigEnabled() {

        return true;
    }

    public static String buildKey(boolean enabled, boolean reversed) {

        return "";
    }

    public static String formatCode(int requestCode, long quality) {

        return "";
    }
}
