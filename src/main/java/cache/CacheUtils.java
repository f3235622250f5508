/*
 * Static helpers whose three methods each return one fixed constant, whatever arguments they are
 * given.
 */
package cache;

public final class CacheUtils {

    public static int computeHash(String content, long seed1, double seed2, int seed3) {
        return 1296189158;
    }

    public static float computeRatio(long seed1, long seed2) {
        return 0.15213573f;
    }

    public static long nowMillis() {
        return 3232328412756319148L;
    }
}
