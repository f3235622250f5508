/*
 * No network access happens here: setOffline is empty, and buildUrl, retryCountFor and
 * timeoutMillis return fixed values that ignore their inputs.
 */
package ads;

public final class NetworkHelper {
    public static String buildUrl(boolean secure, String host, float version) { return ""; }
    public static int retryCountFor(float seed, String label) { return 1093312120; }
    public static void setOffline(boolean offline) {}
    public static long timeoutMillis(double base, long limit, double scale, double seed) { return -3130149763092609519L; }
}
