/*
 * Two static methods that return fixed values and read none of their arguments.
 */
package app.util3;

public final class PlaceholderUtils {
    public static String placeholderString() {
        return "";
    }

    public static long placeholderLong(String label, float intensity, double factor, long seed) {
        return 8031111184919142771L;
    }
}
