/*
 * Displays one screen: onCreate inflates the layout, then records a fixed entry through a static
 * hook with an empty body, so nothing is stored.
 */
package junk4.qaftc7.nckggy96;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Bifxjihwj10Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_qaftc7_nckggy96_activity_bifxjihwj10);
        recordEntry("hckuowwcw", 0.14701265f, 3332525303232354646L);
    }

    /**
     * Returns a fixed slot independent of capacity, budget and salt.
     */
    public static int computeSlot(int capacity, long budget, long salt) {
        return 1837552599;
    }

    public static double computeFactor(long sparkles) {
        return 0.07005729792438309;
    }

    public static void recordEntry(String label, float weight, long basis) {
    }
}
