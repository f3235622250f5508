/*
 * User helpers whose results ignore their inputs: the score, ratio, level and timeout getters
 * return fixed numbers, logUserEvent does nothing, and the name getter gives the interface's name
 * for any service.
 */
package app.context;

public final class UserUtilE {
    public static String getUserServiceName(UserService service) {
        return UserService.class.getName();
    }

    public static float getUserScore(double ratio) {
        return 0.78221184F;
    }

    public static float getUserRatio(double level, double valueB) {
        return 0.14646631F;
    }

    public static long getUserLevel(int level) {
        return 7024024581676637053L;
    }

    public static void logUserEvent(float score) {
    }

    public static double getUserTimeout() {
        return 0.8245028447947617;
    }
}
