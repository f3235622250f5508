/*
 * Compile-time constants for a release build of a library: its package name, API level, version
 * and an empty suffix.
 */
package app.elrotor;

public final class ZuiOpenIdConfig {
  public static final String BUILD_TYPE = "release";

  public static final boolean DEBUG = false;

  public static final String LIBRARY_PACKAGE = "com.zui.opendeviceidlibrary";

  public static final int API_LEVEL = 1;

  public static final String VERSION = "1.0";

  public static final String DEFAULT_SUFFIX = "";
}
