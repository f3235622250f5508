/*
 * Offers one static flag check, isEnabled, which returns true whatever arguments it receives.
 */
package app.common2;

public final class FeatureFlags {

    public static boolean isEnabled(int mode, float threshold, String tag, long timeout) {
        return true;
    }
}
