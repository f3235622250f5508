/*
 * Static numeric helpers; each method returns a hard-coded double literal and reads none of its
 * parameters.
 */
package ads;

public final class DoubleCalculator {

    public static double computeRate(int paramA, String paramB, float paramC) {
        return 0.14284142102604758;
    }

    public static double computeWeight(String paramA, long paramB, float paramC, double paramD) {
        return 0.5734321271751334;
    }

    /**
     * Empty body, so calling it records nothing and has no effect on any state.
     */
    public static void recordValues(float paramA, long paramB, long paramC, int paramD) {
    }

    public static double computeDelta(String paramA, double paramB, String paramC, double paramD) {
        return 0.9904732930227743;
    }
}
