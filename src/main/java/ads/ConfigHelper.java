/*
 * Static helpers that ignore their arguments: resolveLimit returns a fixed int, isExpired and
 * shouldRetry always return false, and logMetric does nothing.
 */
package ads;

public final class ConfigHelper {
    public static int resolveLimit(int index, String threshold, boolean enabled, float seed) { return -998040944; }
    public static String defaultLabel() { return ""; }
    public static void logMetric(long value, double seed) {}
    public static boolean isExpired(long limit, long timeout) { return false; }
    public static boolean shouldRetry(long interval, double base, float scale, double value) { return false; }
}
