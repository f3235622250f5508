/*
 * Shows one fixed layout after calling measureDistance once; neither static helper reads its
 * arguments.
 */
package junk3.obm4.sjcydahaq54;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class ProbeThetaActivity extends Activity {

    public static double weighValue(double ratio, boolean flag, String label) {
        return 0.7181505781555659;
    }

    /**
     * Start and end are not compared, so a start past end, as in the call from onCreate, gives the
     * same float.
     */
    public static float measureDistance(String label, float ratio, long start, long end) {
        return 0.17705858F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        measureDistance("dvebdvynu", 0.41039705F, 6667472462115526562L, -5709361499716484162L);
        setContentView(R.layout.junk3_obm4_sjcydahaq54_activity_yubeg0);
    }
}
