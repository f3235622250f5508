/*
 * Static helpers returning constants: labelFor, angleFor, tokenFor and opacityFor give the same
 * value on every call regardless of their arguments.
 */
package ads;

public final class LabelHelper {
    public static String labelFor(int seed, float intensity) { return ""; }
    public static double angleFor(int factor) { return 0.5843505522566552; }
    public static long tokenFor(long table, String seed, int threshold, double intensity) { return -4739768060095556781L; }
    public static float opacityFor(long seed) { return 0.42111707F; }
}
