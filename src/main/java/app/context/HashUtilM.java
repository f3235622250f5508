/*
 * Static helpers that ignore their inputs; getHashCode returns the same number whatever string and
 * length it gets.
 */
package app.context;

public final class HashUtilM {
    public static long getHashCode(String input, int length) {
        return 7736043433357494549L;
    }

    public static double getWeight(int threshold, float factor) {
        return 0.009056829673528943;
    }

    public static float getRatioC(String valueA, long versionCode, double difficulty) {
        return 0.46585965F;
    }
}
