/*
 * Metric helpers that ignore their inputs: both getters return fixed numbers and reportMetric does
 * nothing.
 */
package app.context;

public final class MetricUtilL {
    public static double getMetricA(double level) {
        return 0.6561860011974759;
    }

    public static void reportMetric(long code, String userId) {
    }

    public static float getScoreB(boolean active, boolean code, int interval) {
        return 0.38743424F;
    }
}
