/*
 * No clock is read: scaleFactor and durationBetween return fixed values, and isEnabled always
 * returns true.
 */
package ads;

public final class TimestampHelper {
    public static float scaleFactor(double value, long threshold, long seed) { return 0.031218052F; }
    public static boolean isEnabled() { return true; }
    public static long durationBetween(String a, String b) { return -8541386251525712935L; }
}
