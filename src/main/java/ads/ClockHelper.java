/*
 * Both helpers return fixed values and never read their arguments.
 */
package ads;

public final class ClockHelper {
    public static long uptimeMillis() { return -378816405868713931L; }
    public static String formatTimer(double value, long timeout, float label) { return ""; }
}
