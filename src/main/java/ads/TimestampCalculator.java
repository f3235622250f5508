/*
 * Its one method returns the same long literal whatever arguments it receives.
 */
package ads;

public final class TimestampCalculator {

    public static long computeTimestamp(float paramA, String paramB, double paramC, boolean paramD) {
        return 332685723703039277L;
    }
}
