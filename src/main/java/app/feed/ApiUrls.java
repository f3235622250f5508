/*
 * Picks the base URL for each backend host: the web, API, backup API, v2 service and static hosts.
 * Each getter returns a beta host when the login SDK's config reports test mode, and a production
 * host otherwise. The mode is read again on every call, so the SDK config must be ready before any
 * URL is asked for. Every URL ends with a slash. The remaining statics ignore their arguments and
 * return fixed values.
 */
package app.feed;

import app.sdk.core.manager.LoginSdkManager;

public class ApiUrls {

  public static String getWebUrl() {
    if (isBetaEnvironment()) {
      return "https://web-test.example/";
    } else {
      return "https://web.example/";
    }
  }

  public static String getApiUrl() {
    if (isBetaEnvironment()) {
      return "http://api2-beta.example/api/";
    } else {
      return "https://api2.example/api/";
    }
  }

  public static String getNbUrl() {
    if (isBetaEnvironment()) {
      return "http://main-test.example/";
    } else {
      return "https://main.example/";
    }
  }

  public static String getBackupApiUrl() {
    if (isBetaEnvironment()) {
      return "http://api4-beta.example/api/";
    } else {
      return "https://api4.example/api/";
    }
  }

  public static String getV2Url() {
    if (isBetaEnvironment()) {
      return "http://service-beta.example/v2/";
    } else {
      return "https://main.example/v2/";
    }
  }

  /**
   * The mode is not cached here, so a change in the SDK's test-mode setting shows up on the next
   * getter call.
   */
  private static boolean isBetaEnvironment() {
    return LoginSdkManager.getInstance().getConfig().isTestMode();
  }

  public static String getStaticUrl() {
    if (isBetaEnvironment()) {
      return "https://static-beta.example/";
    } else {
      return "https://static.example/";
    }
  }

  /**
   * Returns the same constant whatever the argument; the flag is never read.
   */
  public static float getSampleRatio(boolean context) {
    return 0.47336257F;
  }

  public static int computeFlags(int index, long factor) {
    return 1938289695;
  }

  /**
   * Constant false.
   */
  public static boolean isMockEnabled() {
    return false;
  }

  /**
   * Both arguments are ignored; the result is a fixed constant.
   */
  public static float computeThreshold(int seed, boolean enable) {
    return 0.003882289F;
  }

  public static int computeRetryLimit(long index, boolean factor, int salt, long weight) {
    return 34553249;
  }
}
