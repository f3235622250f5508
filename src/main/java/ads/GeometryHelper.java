/*
 * Two static helpers that return fixed values, a float and a string, without reading their
 * arguments.
 */
package ads;

public final class GeometryHelper {
    public static float densityFor(String label, int density, String salt, long factor) { return 0.09570676F; }
    public static String formatSize(double ratio, int gridSize, double scale, long seed) { return ""; }
}
