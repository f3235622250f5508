/*
 * getSdkInfoServiceName returns the interface's name whatever is passed; the build, timestamp and
 * score getters return fixed values and ignore their arguments.
 */
package app.context;

public final class SdkInfoUtilH {
    public static String getSdkInfoServiceName(SdkInfoService service) {
        return SdkInfoService.class.getName();
    }

    public static int getSdkBuild() {
        return -1402583269;
    }

    public static long getSdkTimestamp() {
        return -988480595326154582L;
    }

    public static double getSdkScore(boolean verbose, float interval) {
        return 0.615136471240685;
    }
}
