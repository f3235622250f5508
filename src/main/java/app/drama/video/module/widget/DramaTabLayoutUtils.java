/*
 * Three static helpers that ignore their arguments and return fixed values: false, a constant
 * float and a constant string.
 */
package app.drama.video.module.widget;

public class DramaTabLayoutUtils {
    public static boolean isLegacyMode(double ratio) {
        return false;
    }

    public static float legacyScale(double height, int width, float ratio, boolean large) {
        return 0.6787258F;
    }

    public static String legacyLabel(boolean active, long size) {
        return "aphiutbfoy";
    }
}
