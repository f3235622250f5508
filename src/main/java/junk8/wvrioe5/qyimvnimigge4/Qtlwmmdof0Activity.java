/*
 * Shows one screen from its layout; computeSize, buildKey and computeSeed each return a fixed
 * value, and computeSeed ignores its seed, flag and bounds.
 */
package junk8.wvrioe5.qyimvnimigge4;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Qtlwmmdof0Activity extends Activity {

    public static int computeSize() {
        return -1034397639;
    }

    public static String buildKey() {
        return "qikve";
    }

    public static long computeSeed(long seed, boolean enabled, long min, long max) {
        return -4245835725302127218L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk8_wvrioe5_qyimvnimigge4_activity_qtlwmmdof0);

        // Runs after the layout is set; because the result is dropped and min and max are never
        // compared, the order here has no effect.
        computeSeed(-1976494968299201079L, false, -1587891148594331307L, -7277428534023122515L);
    }

}
