/*
 * report has an empty body; sampleRate returns a fixed value whatever its arguments.
 */
package app.redpacket.reward;

public final class ReportHelperKt {
    public static void report(String name, boolean flag, double value) {
    }

    public static double sampleRate(int count, float factor, boolean flag) {
        return 0.21191457135321135;
    }
}
