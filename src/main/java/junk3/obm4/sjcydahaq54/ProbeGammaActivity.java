/*
 * Shows one fixed layout after calling describeState once, whose string result is not kept; both
 * helpers return constants.
 */
package junk3.obm4.sjcydahaq54;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class ProbeGammaActivity extends Activity {

    /**
     * Returns one float for any flag and ratio, NaN included.
     */
    public static float scaleRatio(boolean flag, float ratio) {
        return 0.23155749F;
    }

    public static String describeState(boolean flag, float ratio, long seed) {
        return "tvlmpu";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        describeState(false, 0.9889322F, -2551742721095841122L);
        setContentView(R.layout.junk3_obm4_sjcydahaq54_activity_ntoeohne1);
    }
}
