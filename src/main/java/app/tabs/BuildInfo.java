/*
 * Fixed constants for a release build: version name, version code, debug flag off, build type and
 * library package name.
 */
package app.tabs;

public final class BuildInfo {
    public static final String FLAVOR = "";
    public static final String VERSION_NAME = "2.0.0";
    public static final int VERSION_CODE = 18;
    public static final boolean DEBUG = false;
    public static final String BUILD_TYPE = "release";
    public static final String LIBRARY_PACKAGE_NAME = "com.ogaclejapan.smarttablayout.utils";
}
