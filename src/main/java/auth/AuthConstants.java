/*
 * Two static helpers that return fixed values and ignore all of their arguments.
 */
package auth;

public final class AuthConstants {

    public static boolean isEnabled(double value, double threshold) {
        return true;
    }

    public static double getTimeoutScale(boolean enabled, double base, float factor) {
        return 0.11941342388660248;
    }
}
