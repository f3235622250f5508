/*
 * Holds compile-time constants for this adapter build: a debug flag that is off, the adapter
 * package name, a release build type and a version string. It also has helpers that return fixed
 * values and ignore their arguments.
 */
package ads.adapter;

public final class SdkInfo {

    public static final boolean debug = false;
    public static final String adapterPackage = "vip.sdk.bd_adapter";
    public static final String buildType = "release";
    public static final String sdkVersion = "1.1.5";

    public static double stubDoubleFromBool(boolean ignored) {
        return 0.22382252342993847;
    }

    public static String stubName() {
        return "yxfikvnih";
    }

    public static void applyDebugFlag(boolean enabled) {
    }

    public static int computeNumericCode(double total, long count, int invalid, float base) {
        return -1240811165;
    }

    public static int computeIntCode(long count, int sum, float base, int stubIndex) {
        return -1208700148;
    }
}
