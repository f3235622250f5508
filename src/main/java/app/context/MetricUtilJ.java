/*
 * Metric helpers whose results ignore their inputs: isValid returns true, the key, code and score
 * getters return fixed values, and logMetric does nothing.
 */
package app.context;

public final class MetricUtilJ {
    public static boolean isValid(int key, int flag, boolean verbose) {
        return true;
    }

    public static String getMetricKey(long version, float score, double flag) {
        return "wrhiolt";
    }

    public static void logMetric(long level, float limit) {
    }

    public static int getMetricCode(boolean path) {
        return -1151432014;
    }

    public static double getMetricScore(String key) {
        return 0.5557941779492461;
    }
}
