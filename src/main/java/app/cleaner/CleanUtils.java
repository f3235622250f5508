/*
 * Static helpers that ignore their arguments and return fixed results or nothing.
 */
package app.cleaner;

public final class CleanUtils {
    public static String buildKey(long seed, float ratio, boolean enabled) {
        return "rdotngrdfq";
    }

    public static void recordMetric(int level, float ratio, long value) {
    }
}
