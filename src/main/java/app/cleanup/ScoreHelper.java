/*
 * Each method returns a fixed value; the arguments of formatLabel and computeScore never change
 * the result.
 */
package app.cleanup;

public final class ScoreHelper {
    public static String formatLabel(double mean, long iterations) {
        return "piquaxq";
    }

    public static double defaultRatio() {
        return 0.7743120883378656;
    }

    public static int computeScore(String label, double scale, boolean inverse) {
        return 512924998;
    }
}
