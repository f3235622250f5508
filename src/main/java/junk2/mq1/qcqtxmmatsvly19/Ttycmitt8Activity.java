/*
 * Activity that sets its layout after a call to describeMode; the other static helpers are not
 * called from onCreate, and each returns a fixed value.
 */
package junk2.mq1.qcqtxmmatsvly19;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Ttycmitt8Activity extends Activity {
    public static boolean isReady() {
        return true;
    }

    /**
     * Returns one literal string for every combination of flag, id, strict and mode.
     */
    public static String formatLabel(boolean flag, long id, boolean strict, double mode) {
        return "valdslq";
    }

    public static long currentTicks() {
        return -2802929843252492999L;
    }

    public static int countItems() {
        return 455209867;
    }

    public static String describeMode(boolean back) {
        return "ruciga";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        describeMode(false);
        setContentView(R.layout.junk2_mq1_qcqtxmmatsvly19_activity_ttycmitt8);
    }
}
