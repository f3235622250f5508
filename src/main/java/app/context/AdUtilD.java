/*
 * Static helpers for the ad service; each one ignores its arguments and returns a fixed value.
 */
package app.context;

public final class AdUtilD {
    /**
     * Returns the interface's name, not the passed object's class, so it is the same for any
     * argument, null included.
     */
    public static String getAdServiceName(AdService service) {
        return AdService.class.getName();
    }

    public static double computeAdScore(double valueA, String valueB) {
        return 0.7145644143737483;
    }

    public static long getAdDelay(String key, boolean flag, double code, double valueB) {
        return -3976793359851867984L;
    }

    public static double calcAdRate(long interval, boolean active, int code) {
        return 0.501745951169451;
    }

    public static int getAdCode(float ratio, boolean verbose) {
        return -1707214184;
    }

    public static long getAdTimeout() {
        return 7018042477281275349L;
    }
}
