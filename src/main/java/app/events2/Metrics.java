/*
 * report does nothing; getThreshold always returns one fixed float.
 */
package app.events2;

public final class Metrics {
    public static void report(String type, String mid, float confidence) {}

    public static float getThreshold() {
        return 0.24837464F;
    }
}
