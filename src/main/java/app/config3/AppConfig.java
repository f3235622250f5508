/*
 * Holds fixed build constants: the package name, a release build type, and debug switched off.
 */
package app.config3;

public final class AppConfig {
    public static final String packageName = "com.chad.library";
    public static final String buildType =
        "release";
    public static final boolean debug = false;
}
