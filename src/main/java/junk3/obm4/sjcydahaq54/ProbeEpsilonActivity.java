/*
 * Shows one fixed layout after one call to computeStamp; the five static helpers keep no state,
 * returning constants or, for applyOffset, doing nothing.
 */
package junk3.obm4.sjcydahaq54;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class ProbeEpsilonActivity extends Activity {

    public static void applyOffset(float offset, boolean flag) {
    }

    public static String fetchTitle() {
        return "hscddjlfq";
    }

    /**
     * Neither the text, which may be null, nor the count or either flag affects the returned long.
     */
    public static long computeStamp(String text, int count, boolean flag, boolean flag2) {
        return -3271175786215740223L;
    }

    public static double sampleRate(int index) {
        return 0.026234384007275846;
    }

    public static double estimateLoad(int count) {
        return 0.07710291238366695;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeStamp("nhkqid", 264438403, true, false);
        setContentView(R.layout.junk3_obm4_sjcydahaq54_activity_udwej6);
    }
}
