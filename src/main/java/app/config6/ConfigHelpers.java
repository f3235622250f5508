/*
 * Static helpers that ignore their arguments: each returns a constant, and applyDelay has an empty
 * body.
 */
package app.config6;

public final class ConfigHelpers {

    public static int computeCode(String obj, double code, boolean state, double hasConfig) {
        return -1802070181;
    }

    public static int computeIndex(String obj, long logCode, boolean exposureCode) {
        return -1565979895;
    }

    public static boolean isReady(float index) {
        return true;
    }

    public static void applyDelay(int stage, float value) {
    }
}
