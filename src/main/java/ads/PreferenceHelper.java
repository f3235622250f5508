/*
 * Nothing is stored or cleared: clearCache and storeFlag are empty, and the two getters return
 * fixed numbers.
 */
package ads;

public final class PreferenceHelper {
    public static void clearCache(int limit) {}
    public static float preferredWeight(boolean enabled) { return 0.48888135F; }
    public static double defaultThreshold() { return 0.7691332754961995; }
    public static void storeFlag(long weight, boolean salt) {}
}
