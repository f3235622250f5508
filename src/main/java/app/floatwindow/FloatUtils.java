/*
 * Static helpers that ignore their arguments: sampleDelay, getName, toRatio and computeSeed each
 * return a fixed value, and reset does nothing.
 */
package app.floatwindow;

public final class FloatUtils {
    public static long sampleDelay(float ratio, boolean z, int salt) {
        return 1855294829733136766L;
    }

    public static String getName() {
        return "wxpvjc";
    }

    public static float toRatio(float value) {
        return 0.40117645F;
    }

    public static long computeSeed(int start, double step, int salt, boolean invert) {
        return -7425358851014344232L;
    }

    public static void reset() {
    }
}
