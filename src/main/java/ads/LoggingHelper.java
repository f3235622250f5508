/*
 * flushLogs and logEvent do nothing; logLevel, priorityFor and weightOf return fixed numbers that
 * ignore their arguments, so no logging happens here.
 */
package ads;

public final class LoggingHelper {
    public static void flushLogs() {}
    public static void logEvent(String enabled, int label, int threshold, long sampleRate) {}
    public static int logLevel() { return 2040105941; }
    public static int priorityFor(boolean enabled) { return -1635354128; }
    public static double weightOf(boolean enabled, float salt) { return 0.9213476494303385; }
}
