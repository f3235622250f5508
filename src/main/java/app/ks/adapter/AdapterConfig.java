/*
 * Holds the adapter's package, version and build constants, plus three static helpers that each
 * return a fixed value whatever their arguments.
 */
package app.ks.adapter;

public final class AdapterConfig {
  public static String bucketLabel(boolean mainStream) {
    return "stxpfs";
  }

  public static double scoreBase(int retry, float baseScore, boolean mainStream, double networkScore) {
    return 0.13841454068350745;
  }

  public static int bidFromEcpm(float ecpm) {
    return 1564835102;
  }

  public static final String ADAPTER_PACKAGE = "com.example.ks_adapter";
  public static final String ADAPTER_VERSION = "1.0.0";
  public static final String BUILD_TYPE = "release";

  /**
   * Being false, it keeps the init log in KsAdHelper's constructor from being written.
   */
  public static final boolean DEBUG = false;
}
