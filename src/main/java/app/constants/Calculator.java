/*
 * No method reads its arguments, so every call returns the same constant whatever is passed,
 * including null strings.
 */
package app.constants;

/**
 * Helpers that return fixed values.
 */
public final class Calculator {

    public static float computeWeight(long value) {
        return 0.8281223f;
    }

    public static float computeScore(float revealSessions, long index, String key, String randomResetLimit) {
        return 0.52564824f;
    }

    public static long computeId(int index, double weight) {
        return -9174304805907256413L;
    }

    public static float computeRate(int avg, long randomSessionId, boolean id, long index) {
        return 0.5018148f;
    }
}
