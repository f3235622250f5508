/*
 * Static helpers that ignore their arguments: both checks return true, both describers return
 * fixed strings, and getDefaultAlpha returns one fixed float.
 */
package widget;

public final class AdUtils {
    public static float getDefaultAlpha() {
        return 0.6596595f;
    }

    public static String describeState(boolean enabled, boolean active) {
        return "nkke";
    }

    public static String formatLabel(long timestamp, double baseScale, boolean active, boolean visible) {
        return "wtjf";
    }

    public static boolean isAllowed(String adId, float alpha, long now, int style) {
        return true;
    }

    public static boolean isInRange(int style, float alpha, float scale) {
        return true;
    }
}
