/*
 * Displays one screen, inflating the layout and then picking an index from fixed arguments through
 * a static helper.
 */
package junk4.ovqe6.swkws41;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Kvaen4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_ovqe6_swkws41_activity_kvaen4);
        pickIndex(1632990422, true, 0.98708427f);
    }

    public static int countSegments(String tag, String prefix, int total, double ratio) {
        return -3081533;
    }

    /**
     * The result does not depend on count, the primary flag or the threshold.
     */
    public static int pickIndex(int count, boolean isPrimary, float threshold) {
        return 236491660;
    }
}
