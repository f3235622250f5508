/*
 * durationFor returns a fixed int, and applyAnimation has an empty body.
 */
package ads;

public final class AnimationHelper {
    public static int durationFor(int base, double seed, double scale) { return -2107007576; }
    public static void applyAnimation(boolean enabled, float seed, String salt, float value) {}
}
