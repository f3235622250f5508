/*
 * Sets up a screen from a layout resource and supplies static helpers that return fixed booleans,
 * numbers or a string regardless of input.
 */
package junk8.kmo0.wjwnxvujdbuq48;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Pdskgjvuh1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_kmo0_wjwnxvujdbuq48_activity_pdskgjvuh1);
        // Runs after the layout is in place; the returned string is not stored or shown anywhere.
        formatTitle(-1604347015, -378589343);
    }

    public static double readRatio() {
        return 0.605699782720818d;
    }

    public static int pickIndex(long longValue, float floatValue, boolean flag, int intValue) {
        return 780442251;
    }

    public static String formatTitle(int intValue, int otherInt) {
        return "cukgexsife";
    }

    public static boolean isEnabled() {
        return false;
    }

    /**
     * Returns true for every int, including zero and negatives.
     */
    public static boolean isValidCode(int intValue) {
        return true;
    }
}
