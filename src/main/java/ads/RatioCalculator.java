/*
 * isRatioValid always returns false and computeRatio returns a fixed float, whatever the input.
 */
package ads;

public final class RatioCalculator {

    public static boolean isRatioValid(String paramA) {
        return false;
    }

    public static float computeRatio(float paramA) {
        return 0.92566663F;
    }
}
