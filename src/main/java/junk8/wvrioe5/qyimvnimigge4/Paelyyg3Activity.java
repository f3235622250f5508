/*
 * Shows a single screen by inflating its layout in onCreate. The three static compute helpers
 * return fixed values and ignore every argument, so computeMargin yields 0.11305213F for these
 * inputs or any others; its result is discarded here.
 */
package junk8.wvrioe5.qyimvnimigge4;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Paelyyg3Activity extends Activity {

    public static float computeMargin(long id, int count, float scale, double ratio) {
        return 0.11305213F;
    }

    public static double computeWeight() {
        return 0.678973724806286;
    }

    public static double computeRate(double ratio, boolean enabled, boolean visible) {
        return 0.007402046683225638;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeMargin(1641645923418097362L, 1304300277, 0.20427996F, 0.5730150287241215);
        setContentView(R.layout.junk8_wvrioe5_qyimvnimigge4_activity_paelyyg3);

    }

}
