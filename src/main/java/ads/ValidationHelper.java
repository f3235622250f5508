/*
 * isInRange always returns false, and hashPair and computeDeadline return fixed longs no matter
 * which arguments they get.
 */
package ads;

public final class ValidationHelper {
    public static boolean isInRange(int value, double seed) { return false; }
    public static long hashPair(String a, long salt, String b) { return 6107111449567397391L; }
    public static long computeDeadline(int interval, double scale, boolean enabled) { return -8831638616283954421L; }
}
