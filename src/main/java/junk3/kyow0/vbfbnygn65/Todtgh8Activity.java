/*
 * Activity that sets its layout and then calls computeLatency. The four static helpers ignore
 * their inputs, keep no state and return fixed literals.
 */
package junk3.kyow0.vbfbnygn65;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Todtgh8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_kyow0_vbfbnygn65_activity_todtgh8);
        computeLatency(2650126873275910923L, 0.44875720998646207D);
    }

    public static float computeLatency(long timeout, double threshold) {
        return 0.1337533F;
    }

    /**
     * Gives true even when min exceeds max, since neither bound is read.
     */
    public static boolean isInRange(double min, double max, boolean generate) {
        return true;
    }

    public static int getRetention() {
        return -2099961517;
    }

    public static boolean isLocked() {
        return false;
    }

}
