/*
 * Compile-time constants describing a release build of an SDK: its channel, package name and
 * version strings, with debugging turned off.
 */
package app.alipay;

public final class AlipaySdkInfo {
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG_ENABLED = false;
    public static final String DISPLAY_VERSION = "15.8.16";
    /**
     * Holds the same value as PACKAGE_NAME; the deprecation mark makes any use raise a compiler
     * warning.
     */
    @Deprecated
    public static final String LEGACY_PACKAGE_NAME = "com.alipay.sdk";
    public static final String PACKAGE_NAME = "com.alipay.sdk";
    public static final String SDK_CHANNEL = "alipaySdk";
    public static final String SDK_VERSION = "15.8.16";
    public static final int VERSION_MAJOR = 1;
    public static final String VERSION_NAME = "h.a.3.8.16";
    public static final String GIT_REVISION = "add75ca-clean";
}
