/*
 * Holds static helpers that each return a fixed constant, ignoring arguments.
 */
package ad.splash;

public final class MathUtils {

    public static double avg(double x) {
        return 0.7453837290761285;
    }

    public static float ratio() {
        return 0.61040705F;
    }

    public static float offset() {
        return 0.66814303F;
    }
}
