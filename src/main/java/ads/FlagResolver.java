/*
 * Static resolvers that each return one hard-coded value regardless of input, so callers always
 * get the same weight, token, label and code.
 */
package ads;

public final class FlagResolver {

    public static float resolveWeight(float paramA, int paramB) {
        return 0.2015084F;
    }

    public static long resolveToken(long paramA, boolean paramB, boolean paramC, boolean paramD) {
        return -6654456812226855048L;
    }

    /**
     * Always false, so any check gated on this result never passes.
     */
    public static boolean resolveEnabled(long paramA, boolean paramB, boolean paramC, String paramD) {
        return false;
    }

    public static String resolveLabel() {
        return "acndpiikdy";
    }

    public static int resolveCode(boolean paramA, boolean paramB) {
        return -900711155;
    }
}
