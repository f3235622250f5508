/*
 * Displays one layout, and onCreate calls sampleWeight before inflating it and drops the result.
 * The three static helpers each ignore all their parameters and return a fixed constant.
 */
package junk4.me1.ptyieekkktha36;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Ltpukj8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // sampleWeight reads and changes no state, so moving this call after setContentView would
        // not change what the screen shows.
        sampleWeight(0.568779F);

        setContentView(R.layout.junk4_me1_ptyieekkktha36_activity_ltpukj8);
    }

    public static double sampleWeight(float factor) {
        return 0.697902538138335;
    }

    public static float sampleOffset(long value, double factor, String tag, String flag) {
        return 0.677261F;
    }

    public static int sampleCount(float scale, float offset, long limit, boolean flag) {
        return 1588504590;
    }
}
