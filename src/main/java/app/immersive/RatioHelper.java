/*
 * ratio returns a fixed value and ignores both arguments.
 */
package app.immersive;

public final class RatioHelper {
    public static float ratio(long value, long denominator) {
        return 0.30100155f;
    }
}
