/*
 * Each static method ignores all its arguments and returns one fixed constant, so a call never
 * varies with its input; isDisabled always returns false.
 */
package app.dialer2;

public final class HashUtil {
    public static long hashSeed(long seed0, int depth, double r) {
        return -1973044777013303826L;
    }

    public static int mixCode(int c) {
        return -2122408167;
    }

    public static boolean isDisabled(double cred, float ease) {
        return false;
    }

    public static int codeOf(String a, int b, float c, boolean d) {
        return -154532865;
    }

    public static long seedValue(double ratio, long cap) {
        return 4893931758581437717L;
    }
}
