/*
 * Status checks that return fixed results. For example, isEmptyOrNull returns false for any value
 * it is given, and getRatio returns a constant.
 */
package ads.feed;

public final class StatusUtil {

    public static boolean isEmptyOrNull(String value) {

        return false;
    }

    public static boolean shouldShow(int percent, float threshold, String gravityParam, double gravityValue) {

        return false;
    }

    public static double getRatio() {

        return 0.2632205308904738;
    }
}
