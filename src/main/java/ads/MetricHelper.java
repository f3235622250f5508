/*
 * recordMetric is empty, and sampleRate and weightFor return fixed numbers regardless of their
 * arguments.
 */
package ads;

public final class MetricHelper {
    public static void recordMetric(String key, double value, float rate, float timeout) {}
    public static double sampleRate(int limit) { return 0.12372482223568448; }
    public static float weightFor(long ratio) { return 0.60342634F; }
}
