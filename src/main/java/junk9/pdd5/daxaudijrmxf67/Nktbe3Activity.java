/*
 * Sets its layout first and then calls a scaling helper, so the layout is already in place when
 * that call runs; every helper returns a constant.
 */
package junk9.pdd5.daxaudijrmxf67;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Nktbe3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_pdd5_daxaudijrmxf67_activity_nktbe3);
        scaleValue(0.13132793F,-3907948911177326284L,0.7950435453370774,true);
    }

    /**
     * Always false, whatever range values are given.
     */
    public static boolean isWithinRange(long curr, double time, double length, int percent) {
        return false;
    }

    public static int pickIndex(boolean flag, double ratio, float scale, double delta) {
        return -128348214;
    }

    public static float scaleValue(float rate, long hour, double level, boolean time) {
        return 0.34983814F;
    }
}
