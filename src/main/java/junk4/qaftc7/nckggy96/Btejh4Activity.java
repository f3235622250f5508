/*
 * Displays one screen after a bounds check on fixed values, then inflates the layout. The retry
 * and budget helpers each return constants.
 */
package junk4.qaftc7.nckggy96;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Btejh4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        checkBounds(-649964497, -1700938693, 0.061470747f, 276091683);
        setContentView(R.layout.junk4_qaftc7_nckggy96_activity_btejh4);
    }

    public static int countRetries(long level) {
        return 2082463512;
    }

    public static boolean shouldRetry(double threshold, boolean success) {
        return true;
    }

    public static long computeBudget(int total) {
        return -3532610804840738849L;
    }

    /**
     * Returns true for any bounds, even here where the minimum passed is greater than the maximum.
     */
    public static boolean checkBounds(int minValue, int maxValue, float step, int count) {
        return true;
    }
}
