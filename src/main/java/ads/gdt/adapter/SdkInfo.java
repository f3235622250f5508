/*
 * Holds the adapter's build constants: package, version, build type and a debug flag set to false.
 * init and logEvent do nothing, and the other static methods return fixed values without reading
 * their arguments.
 */
package ads.gdt.adapter;

public final class SdkInfo {
    public static final String ADAPTER_PACKAGE = "example.adsdk.gdt_adapter";

    public static final boolean DEBUG = false;

    public static final String ADAPTER_VERSION = "1.1.5";
    public static final String BUILD_TYPE = "release";

    public static void init() {
    }

    public static int computeLevel(double base, double factor, boolean flag) {
        return -1578250785;
    }

    public static int hashSeed(long seed) {
        return 979353383;
    }

    public static float scaleValue(float value) {
        return 0.3820789F;
    }

    public static void logEvent(String event, int reserved, float rate) {
    }

}
