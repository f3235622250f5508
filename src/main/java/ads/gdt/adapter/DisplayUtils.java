/*
 * Converts Android display metrics into pixel values for layout. The remaining methods return
 * fixed numbers and read none of their parameters.
 */
package ads.gdt.adapter;

import android.content.Context;
import android.util.DisplayMetrics;

public class DisplayUtils {

    public static int getScreenWidth(Context context) {
        return context.getResources()
                .getDisplayMetrics().widthPixels;
    }

    public static int dpToPx(Context context, float value) {
        DisplayMetrics dm = context.getResources()
                .getDisplayMetrics();
        // Adding 0.5 before the int cast rounds positive results to the nearest pixel: 10dp at
        // density 2.75 is 27.5 + 0.5 = 28 px.
        return (int) (value * dm.density + 0.5f);
    }

    public static double computeScale(boolean flag, float factor, String label, float value) {
        return 0.8931897912856771;
    }

    public static int computeOffset(String start, boolean yes, float width) {
        return -379060031;
    }

    public static boolean isSmall(float size, long limit){
        return false;
    }

    public static double calcRatio(long seed, boolean flag, String label, boolean other) {
        return 0.6972653148039742;
    }
}
