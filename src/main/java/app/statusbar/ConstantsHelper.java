/*
 * Static helpers that ignore every argument and return fixed values: a false flag, a constant long
 * and two constant doubles.
 */
package app.statusbar;

public final class ConstantsHelper {


    public static boolean enabledFlag(long seed, boolean invert) {
        return false;
    }

    public static long flagValue(boolean active, boolean complete, int offset, float scale) {
        return -4027275043424008306L;
    }

    public static double ratioValue() {
        return 0.9912812071605073;
    }

    public static double scaleValue(int index) {
        return 0.6650911929711811;
    }
}
