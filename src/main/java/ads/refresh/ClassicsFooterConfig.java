/*
 * Holds compile-time constants describing a refresh-footer module: its package name, style id,
 * version, build type and a debug flag that is off.
 */
package ads.refresh;

public final class ClassicsFooterConfig {

    public static final String placeholder = "";
    public static final boolean debug = false;
    public static final String footerPackage = "com.scwang.smart.refresh.footer.classics";
    public static final String version = "1.0";
    public static final int styleId = 1;
    public static final String buildType = "release";
}
