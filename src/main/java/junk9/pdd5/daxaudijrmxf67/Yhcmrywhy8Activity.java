/*
 * Calls an opacity helper during creation, ignores the result and shows its layout; its four
 * static helpers each return a single fixed literal.
 */
package junk9.pdd5.daxaudijrmxf67;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Yhcmrywhy8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getOpacity(1375228467,0.11990609740915725,true,2950254245379491422L);
        setContentView(R.layout.junk9_pdd5_daxaudijrmxf67_activity_yhcmrywhy8);
    }

    public static double getRate(int prefix) {
        return 0.3945448311468561;
    }

    /**
     * Returns the same float for any input, so the argument values passed from onCreate have no
     * effect.
     */
    public static float getOpacity(int num, double value, boolean reason, long transform) {
        return 0.7669667F;
    }

    public static long mixSeed(long max, String range, long quality) {
        return -8288218721720329469L;
    }

    public static long getBaseTime() {
        return 5667943867337537064L;
    }
}
