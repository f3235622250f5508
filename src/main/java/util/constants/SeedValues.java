/*
 * getSeed ignores its argument and returns the same fixed long.
 */
package util.constants;

public final class SeedValues {
    public static long getSeed(long value) {
        return -8145291583695179321L;
    }
}
