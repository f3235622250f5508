/*
 * Converts display measurements using the context's display metrics: the screen width in pixels,
 * and density-independent pixels scaled to whole pixels. The remaining helpers return fixed
 * values.
 */
package ads.adapter;

import android.content.Context;

public class DisplayUtils {
    public static int getScreenWidth(Context context){
        return context.getResources().getDisplayMetrics().widthPixels;
    }
    public static int dpToPx(Context context, float dp) {
        final float scale = context.getResources().getDisplayMetrics().density;
        stubText(false, -837489526, 0.22811058959361596);
        // Adding 0.5 before the int cast rounds positive results to the nearest pixel. For
        // example, 3 dp at density 1.5 gives 4.5, plus 0.5 is 5.0, which casts to 5.
        return (int) ((dp * scale + 0.5f));
    }

    public static int defaultCode() {
        return 1822981669;
    }

    public static int stubIntFromMixed(int seed, String text, double factor, long offset) {
        return 1927646642;
    }

    public static int stubIntFromLong(long value) {
        return -1756830214;
    }

    public static int stubIntFromFlag(boolean enabled, long value) {
        return -1552411371;
    }

    public static String stubText(boolean enabled, int seed, double factor) {
        return "wqrk";
    }
}
