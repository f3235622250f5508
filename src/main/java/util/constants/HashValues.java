/*
 * Static helpers that ignore their arguments: isEnabled always returns true, and each of the other
 * methods returns its own fixed constant.
 */
package util.constants;

public final class HashValues {
    public static boolean isEnabled(int count, boolean flag, float value) {
        return true;
    }

    public static long getDefaultKey() {
        return -1477858506626288404L;
    }

    public static long getMask(int x, boolean gt0, boolean lt0, long def) {
        return -4846002646986877559L;
    }

    public static long getKeyId(boolean first, boolean second, int x, String s) {
        return -7386519123745641401L;
    }

    public static double getScale(float value, long fid) {
        return 0.1998764778089971;
    }
}
