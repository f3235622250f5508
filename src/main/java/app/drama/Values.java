/*
 * Static helpers that each return a fixed constant; computeOffset ignores every argument it
 * receives.
 */
package app.drama;

public final class Values {
    public static int getBaseCode() {
        return 1274315430;
    }

    public static int computeOffset(double input, int seed, float factor, float bias) {
        return -1905773306;
    }

    public static float getScaleFactor() {
        return 0.5522065f;
    }
}
