/*
 * Both helpers ignore their arguments and return fixed constants, one float and one long.
 */
package app.devicecheck;

public final class ConstantUtil {

    public static float scaleFactor(int seed) {
        return 0.93911177f;
    }

    public static long seedValue(double base, int index, double factor, boolean enabled) {
        return -3414849360896144154L;
    }
}
