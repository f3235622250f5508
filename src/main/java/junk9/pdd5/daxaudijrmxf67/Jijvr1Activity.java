/*
 * Sets its layout after calling a mode resolver; its three static helpers return fixed literals.
 */
package junk9.pdd5.daxaudijrmxf67;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Jijvr1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resolveMode(0.17952299F,false,0.8498550236964735);
        setContentView(R.layout.junk9_pdd5_daxaudijrmxf67_activity_jijvr1);
    }

    public static long deriveId(int code, double index, String quality) {
        return -8947112244050709400L;
    }

    /**
     * Always returns the same negative int, and the caller drops it.
     */
    public static int resolveMode(float amount, boolean width, double sum) {
        return -954570959;
    }

    /**
     * Yields one constant whether offset is true or false.
     */
    public static double getWeight(boolean offset) {
        return 0.007577943596745906;
    }
}
