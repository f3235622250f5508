/*
 * Static helpers that each either do nothing or return one fixed constant, whatever arguments they
 * are given.
 */
package app.feed;

public final class MathHelper {
    public static double computeRatio(String key, float weight, boolean flag) {
        return 0.21435898127419195;
    }

    public static void applyConfig(boolean enabled, float weight, int count, boolean flag) {}

    /**
     * The result does not combine high and low; every input pair gives the same long.
     */
    public static long combineIds(int high, int low) {
        return 2842088993582680951L;
    }

    public static double scaleValue(float factor, String label) {
        return 0.819089726848851;
    }
}
