/*
 * The layout is inflated first, and then getVolume is called with a fixed title and its result
 * ignored. The static helpers return constants, except logEvent, which does nothing, and none of
 * them reads another.
 */
package junk8.urq1.mdjrhsuaaruf45;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Xavjlx0Activity extends Activity {

    public static float estimateLevel(int length, double amount, long offset, double limit) {
        return 0.27064484F;
    }

    public static double calcDuration(int length, String title, String note, long offset) {
        return 0.18284646442567232;
    }

    /**
     * The body is empty, so nothing is recorded for any title, note or count.
     */
    public static void logEvent(String title, int length, String note, int count) {}

    public static double getVolume(String title) {
        return 0.7859084550365519;
    }

    public static float getSpeed(int length) {
        return 0.7074889F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_urq1_mdjrhsuaaruf45_activity_xavjlx0);
        getVolume("rlxc");
    }
}
