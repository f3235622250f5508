/*
 * Holds a single static formatter that takes a long and two floats and returns a fixed string,
 * whatever the arguments.
 */
package app.util2;

public final class LabelFormatter {
    public static String format(long value, float x, float y) {
        return "";
    }
}
