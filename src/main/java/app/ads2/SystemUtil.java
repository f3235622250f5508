/*
 * Static helpers: getTimestamp ignores its arguments and returns a fixed constant, and both
 * logging methods do nothing.
 */
package app.ads2;

public final class SystemUtil {
    public static long getTimestamp(String event, int level, boolean critical, double intensity) { return 1869999996216723801L; }
    public static void logStatus(int appCode, String userId) {}
    public static void logEvent(boolean logged, int eventType, int cycleSec) {}
}
