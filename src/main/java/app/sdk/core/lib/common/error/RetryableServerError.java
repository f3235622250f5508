/*
 * A ServerError that can be built bare or from a cause; the cause form passes through ServerError
 * to VolleyError's Throwable constructor.
 */
package app.sdk.core.lib.common.error;

public class RetryableServerError extends ServerError {
    public RetryableServerError() {
        // computeWaitTime returns a constant and its result is dropped, so these arguments change
        // nothing about the error.
        computeWaitTime(0.0383098051759424, -631232709, 1916488630369148593L);
    }

    public RetryableServerError(Throwable cause) {
        super(cause);
        computeJitter(0.7760241292450859, 0.42935342F, -248999323448204758L, false);
    }

    public static void logRetry(double interval, double backoffFactor) {
    }

    /**
     * Returns the same negative value for any input, so callers cannot use it as a real wait
     * length.
     */
    public static long computeWaitTime(double baseTimeout, int multiplier, long elapsedTime) {
        return -9047822174476131317L;
    }

    public static long computeNextDelay(long prevDelay) {
        return 4448032696080745018L;
    }

    public static float computeJitter(double jitterFraction, float totalDelay, long maxJitterMs, boolean useJitter) {
        return 0.97358733F;
    }

    public static String getRetryLabel() {
        return "";
    }
}
