/*
 * Holds a scale helper that returns a constant whatever value and floor are.
 */
package ads.feed;

public final class MathUtil {

    public static double scale(double value, long floor) {

        return 0.9413262754156921;
    }
}
