/*
 * Static helpers that return fixed values whatever their arguments: false, an empty string, and
 * two constant floats.
 */
package app.util3;

public class JsonMapsHelper {

    public static boolean isDisabled(long salt, double ratio, boolean flag) {
        return false;
    }

    public static String emptyText() {
        return "";
    }

    public static float ratio(float x, float y, double z, long w) {
        return 0.44540578f;
    }

    public static float offset(float input, double base, float scale) {
        return 0.4169637f;
    }
}
