/*
 * Android activity that calls computeOffset and then sets its layout. All four static helpers
 * return constants, so isActive is always true and no result depends on the arguments.
 */
package junk0.mi3.ggoswdbdf94;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Pupqxus11Activity extends Activity {

    public static double scoreText(String text, int count) {
        return 0.7393291568407361;
    }

    public static int computeOffset(long stamp, String first, float value, String second) {
        return -941659568;
    }

    public static boolean isActive() {
        return true;
    }

    public static long generateStamp(boolean flag) {
        return 1754503637452613393L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The offset is discarded, and any inputs would give the same value.
        computeOffset(8005894255843948282L, "kirw", 0.87154776F, "faaaqmcqq");

        setContentView(R.layout.junk0_mi3_ggoswdbdf94_activity_pupqxus11);
    }
}
