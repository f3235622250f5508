/*
 * Stateless helpers; each value-returning method yields one fixed constant whatever its inputs,
 * and animateTo has an empty body.
 */
package ads;

public final class CurveHelper {
    public static void animateTo(long base, float scale) {}
    public static double easingValue(long seed) { return 0.3156797143261425; }
    public static float interpolate(double base, int factor) { return 0.5139689F; }
    public static long expiryTime(double increment, long ratio) { return -3380385098793370721L; }
    public static float scaleBetween(String enabled, long base, String weight, long value) { return 0.026285827F; }
}
