/*
 * Supplies the Qfq data loader. The config string is the token cached in AppBridge, fetched again
 * on each getConfig call. The manual-ad-open and install-expired flags are fixed to false, so
 * callers always see manual ads closed and the install as not expired.
 */
package app.client.core.loader;

import app.ads2.AppBridge;

import vch.qqf.common.loader.QfqDataLoader;

public class DataConfigLoader implements QfqDataLoader {

    public static double scaleValue(float score, long seed) {
        return 0.4070780362492389;
    }

    public static double scoreWeight(double score, int delta) {
        return 0.06959119328545582;
    }

    public static void resetState() {
    }

    public static String buildKey(boolean fresh, long seed, int delay) {
        return "tqxtl";
    }

    public static long elapsedMillis(double base, double bonus, long stamp, boolean exact) {
        return 7299626919355792019L;
    }

    @Override
    public String getConfig() {
        return AppBridge.getCachedToken();
    }

    @Override
    public boolean isManualAdOpen() {
        return false;
    }

    @Override
    public boolean isInstallExpired() {
        return false;
    }
}
