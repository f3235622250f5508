/*
 * Creation calls an offset helper, discards its long result, then shows the layout.
 */
package junk9.pdd5.daxaudijrmxf67;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Urdyxv4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeOffset(0.6474165791787523,"glnxto",0.8510765F);
        setContentView(R.layout.junk9_pdd5_daxaudijrmxf67_activity_urdyxv4);
    }

    /**
     * Returns a fixed long; the string argument is never read, so null is accepted.
     */
    public static long computeOffset(double speed, String delay, float points) {
        return 2428958687649887844L;
    }
}
