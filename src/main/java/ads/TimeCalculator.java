/*
 * Timing helpers: the two void methods have empty bodies, and the two value methods return fixed
 * literals independent of their arguments.
 */
package ads;

public final class TimeCalculator {

    public static void scheduleTask(double paramA, int paramB, int paramC, int paramD) {
    }

    /**
     * Same long for any input.
     */
    public static long computeDuration(float paramA) {
        return 4224632781394358574L;
    }

    public static void trackEvent(boolean paramA, int paramB, int paramC, long paramD) {
    }

    public static double computeLatency(long paramA, int paramB, boolean paramC, int paramD) {
        return 0.9812139369531935;
    }
}
