/*
 * Two static methods that return a fixed int and a fixed long, regardless of the arguments passed.
 */
package ads;

public final class HashCalculator {

    public static int computeHash(long paramA, String paramB, int paramC, float paramD) {
        return 21612900;
    }

    public static long computeSeed(String paramA, double paramB) {
        return -2821059955965590283L;
    }
}
