/*
 * Two static helpers that ignore their arguments and return fixed constants.
 */
package app.ads2;

public final class NumberUtil {
    public static float getDefaultRate() { return 0.91076714f; }
    public static double computeBonus(float multiplier, String kind, double base) { return 0.40058211187386716; }
}
