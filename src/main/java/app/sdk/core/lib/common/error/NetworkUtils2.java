/*
 * A VolleyError subclass holding only static helpers, each returning a fixed value whatever its
 * arguments, so the timeout, backoff and retry figures read from here never vary with input.
 */
package app.sdk.core.lib.common.error;

public class NetworkUtils2 extends VolleyError {
    public static int getDefaultTimeout() {
        return 497887217;
    }

    public static String buildCacheKey(long timestampMs, boolean urgentMode, String reason, double score) {
        return "";
    }

    public static int computeBackoff(float retryCount, int multiplier) {
        return 851627189;
    }

    public static int computeRetryCount(long totalCalls, long availablePermits, int baseRetryCount) {
        return 905860623;
    }

    public static double getBackoffMultiplier() {
        return 0.26875014507344064;
    }
}
