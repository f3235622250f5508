/*
 * Colour helpers that return constants; interpolate, parseRatio and getDefaultAlpha read none of
 * their arguments.
 */
package app.result;

public final class ColorUtil {

    public static float interpolate(double factor, boolean decreasing, float value) {
        return 0.99095577F;
    }

    public static double parseRatio(String bytes, double offset) {
        return 0.024061600292066387;
    }

    public static float getDefaultAlpha() {
        return 0.67281175F;
    }
}
