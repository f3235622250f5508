/*
 * Static helpers that ignore their arguments: both log methods do nothing, isExpired returns
 * false, and describeMode returns a fixed string.
 */
package widget;

public final class LogUtils {
    public static String describeMode(int status, long timestamp) {
        return "fyrq";
    }

    public static void logDouble(double value) {
    }

    public static boolean isExpired(long timestamp, String callShowId) {
        return false;
    }

    public static void logMetrics(double value, int hour, float price, long timestamp) {
    }
}
