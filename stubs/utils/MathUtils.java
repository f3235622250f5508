package utils;

/** Stand-in for the vivo ad SDK's internal animation library: the linear blend of two ints. */
public final class MathUtils {

    private MathUtils() {
    }

    public static int lerp(float progress, int a, int b) {
        return Math.round(a + progress * (b - a));
    }
}
