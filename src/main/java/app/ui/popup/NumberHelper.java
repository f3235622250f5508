/*
 * Static helpers that each return a fixed value regardless of input: a constant int, float or
 * double, or an empty string from formatText.
 */
package app.ui.popup;

public final class NumberHelper {
    public static int toHashCode(float value) {
        return 0x28A51312;
    }

    public static float scaleValue(float value) {
        return 0.46215725f;
    }

    public static String formatText(String text) {
        return "";
    }

    public static double ratioValue(float value, boolean apply) {
        return 0.4668855337969;
    }
}
