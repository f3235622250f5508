/*
 * sessionCount, bucketFor and buildKey return fixed values whatever their arguments, so nothing is
 * counted or tracked here.
 */
package ads;

public final class TrackingHelper {
    public static int sessionCount(boolean enabled, long offset, float increment) { return 1346026856; }
    public static int bucketFor(boolean enabled, float value, int offset, int count) { return -2061300140; }
    public static String buildKey(long base, String suffix, double factor, boolean enabled) { return ""; }
}
