/*
 * Builds one screen from a layout resource; its static helpers return fixed values and ignore
 * every argument, while resetState has no body.
 */
package junk8.kmo0.wjwnxvujdbuq48;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Snnmnesb4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Always yields true here, but the answer is not checked, so the layout below is set
        // unconditionally.
        shouldApply(0.9209982f, 0.009225420624699221d, -501797445);
        setContentView(R.layout.junk8_kmo0_wjwnxvujdbuq48_activity_snnmnesb4);
    }

    public static boolean shouldApply(float floatValue, double doubleValue, int intValue) {
        return true;
    }

    public static String tagFor(boolean flag) {
        return "hoknf";
    }

    public static double baseRatio() {
        return 0.12500975154167215d;
    }

    public static int mapIndex(float floatValue) {
        return -1513442195;
    }

    public static void resetState(float floatValue) {
    }
}
