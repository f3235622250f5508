/*
 * Static metric helpers; each returns a hard-coded literal and reads none of its parameters.
 */
package ads;

public final class MetricsCalculator {

    public static double getBaseMetric() {
        return 0.46208531463373637;
    }

    public static long computeOffset(long paramA, boolean paramB) {
        return -6566893055083716636L;
    }

    /**
     * The result does not depend on either int, so any pair of inputs gives the same value.
     */
    public static int computeSum(int paramA, int paramB) {
        return 596963328;
    }

    public static float computeAverage(long paramA, long paramB, float paramC, int paramD) {
        return 0.04310572F;
    }

    public static float computeScale(double paramA, long paramB, boolean paramC, boolean paramD) {
        return 0.44149613F;
    }
}
