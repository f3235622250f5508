/*
 * Displays one screen whose layout is set in onCreate; computeLimit and computeSpeed return fixed
 * values regardless of input, prepare is empty, and only computeSpeed is called, with its result
 * discarded.
 */
package junk8.wvrioe5.qyimvnimigge4;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Srtkey7Activity extends Activity {

    public static int computeLimit() {
        return 615013854;
    }

    public static void prepare() {
    }

    public static float computeSpeed(long time, float scale, String label, boolean enabled) {
        return 0.55829126F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeSpeed(3009115165466935679L, 0.34462285F, "prlflbdbn", true);
        setContentView(R.layout.junk8_wvrioe5_qyimvnimigge4_activity_srtkey7);

    }

}
