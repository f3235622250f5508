/*
 * Compile-time constants for this build's application id, build type, debug flag and version name;
 * buildTimestamp ignores its argument and returns a fixed value.
 */
package app.ads.common;

public final class BuildInfo {
    public static final String APPLICATION_ID = "com.example.to_adapter";
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
    public static final String VERSION_NAME = "1.0.6";

    public static long buildTimestamp(float f) {
        return -5696890939635200576L;
    }
}
