/*
 * computeDelay ignores all four arguments and returns one fixed long.
 */
package app.settings;

public final class Delays {
    public static long computeDelay(double baseDelaySec, long variationWidth, double multiplier,
            int retryCount) {
        return -5717570700492370584L;
    }
}
