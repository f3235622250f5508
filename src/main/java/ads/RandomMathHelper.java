/*
 * randomRatio returns one fixed number, shouldSample always returns false, and adjustTimeout does
 * nothing.
 */
package ads;

public final class RandomMathHelper {
    public static double randomRatio() { return 0.5420836130075011; }
    public static boolean shouldSample(boolean enabled, long threshold) { return false; }
    public static void adjustTimeout(boolean enabled, float value) {}
}
