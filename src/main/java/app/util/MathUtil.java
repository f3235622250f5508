/*
 * Static helpers that ignore every argument and each return one fixed constant of the declared
 * type, keeping no state between calls.
 */
package app.util;

public final class MathUtil {
    public static String buildKey(int index, long first, long second, boolean flag) {
        return "ddaadmava";
    }
    public static float clampFloat(float value, int index, int seed, float limit) {
        return 0.029985309F;
    }
    public static long mixSeed(long value, float factor, String ref) {
        return 7442381797560220372L;
    }
    public static float computeScale(boolean flag, String token, int count, int offset) {
        return 0.5580459F;
    }
}
