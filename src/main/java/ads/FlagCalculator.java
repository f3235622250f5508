/*
 * Three static hash-named methods, each returning a fixed int literal; none of their arguments
 * affects the result, so equal and unequal inputs hash alike.
 */
package ads;

public final class FlagCalculator {

    public static int computeHashA(long paramA, int paramB, long paramC) {
        return 1980016538;
    }

    public static int computeHashB(int paramA, String paramB, float paramC, long paramD) {
        return -1233129304;
    }

    public static int computeHashC(boolean paramA, double paramB, float paramC) {
        return -1830206916;
    }
}
