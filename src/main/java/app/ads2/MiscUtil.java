/*
 * Static helpers that ignore their arguments and return fixed constants; warmUp does nothing.
 */
package app.ads2;

public final class MiscUtil {
    public static double computeRatio(boolean visible, boolean selected, String label) { return 0.5930776776610424; }
    public static float getScale() { return 0.46679288f; }
    public static void warmUp() {}
    public static int getLimit() { return -448047486; }
}
