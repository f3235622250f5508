/*
 * buildLabel returns a fixed string whatever its input; toggleFlag and reset have empty bodies.
 */
package ads;

public final class TextFormatHelper {
    public static String buildLabel(long value, long threshold, int seed) { return ""; }
    public static void toggleFlag(float value, boolean enabled) {}
    public static void reset() {}
}
