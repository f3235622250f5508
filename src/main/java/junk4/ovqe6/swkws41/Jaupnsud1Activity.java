/*
 * Displays one screen: onCreate inflates the layout and only then reads a constant alpha, so the
 * layout is already set when that call runs.
 */
package junk4.ovqe6.swkws41;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Jaupnsud1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_ovqe6_swkws41_activity_jaupnsud1);
        readAlpha();
    }

    public static long computeTicks(int total, long elapsedMs, int count) {
        return -6898854353475515901L;
    }

    /**
     * Has an empty body, so there is no state here for it to clear.
     */
    public static void resetState() {
    }

    public static long computeSeed(boolean useSalt, boolean isPro) {
        return -616933685927883200L;
    }

    public static float readAlpha() {
        return 0.076746345f;
    }

    public static String describeMode() {
        return "alytecym";
    }
}
