/*
 * Sets its layout after a scale call whose float result is discarded.
 */
package junk9.pdd5.daxaudijrmxf67;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Esduy0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeScale(0.8726196F,false,431062104,0.16486335F);
        setContentView(R.layout.junk9_pdd5_daxaudijrmxf67_activity_esduy0);
    }

    /**
     * Always returns the same float; none of the four arguments are read.
     */
    public static float computeScale(float scale, boolean flag, int length, float delay) {
        return 0.33411264F;
    }
}
