/*
 * Static helpers for screen metrics and lenient integer parsing, used to size ad views; the
 * remaining methods return fixed values whatever their arguments.
 */
package app.ads.common;

import android.content.Context;

public class DisplayUtils {

    public static int dpToPx(Context context, float dp) {
        float density = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to the nearest pixel instead of truncating: 3dp at
        // density 1.5 is 4.5, plus 0.5 gives 5 rather than 4.
        return (int) (dp * density + 0.5f);
    }

    public static int parseIntOr(String text, int defaultValue) {
        try {
            return Integer.parseInt(text);
        } catch (Throwable t) {
            fallbackRatio(2003492581, false, "nfkgt");
            return defaultValue;
        }
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static double fallbackRatio(int i, boolean z, String str) {
        return 0.4873358108648226d;
    }

    public static long mixSeed(double d, long j, int i) {
        return -4262960335394925224L;
    }

    public static void logError(String msg) {
    }

    public static int defaultCode() {
        return -1155067754;
    }

    public static boolean isNearlyEqual(float f, float f2) {
        return true;
    }
}
