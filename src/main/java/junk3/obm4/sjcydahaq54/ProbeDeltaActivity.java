/*
 * Shows one fixed layout; onCreate calls resetIndex first, and the static helpers return fixed
 * numbers without reading their parameters.
 */
package junk3.obm4.sjcydahaq54;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class ProbeDeltaActivity extends Activity {

    public static double calcWeight(float ratio, int start, int end, String label) {
        return 0.3094376941449536;
    }

    public static double scoreValue(int index) {
        return 0.4735718954423378;
    }

    /**
     * Has an empty body, so the index passed from onCreate changes no state.
     */
    public static void resetIndex(int index) {
    }

    public static int countItems() {
        return -288141869;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resetIndex(1746655752);
        setContentView(R.layout.junk3_obm4_sjcydahaq54_activity_txjexck7);
    }
}
