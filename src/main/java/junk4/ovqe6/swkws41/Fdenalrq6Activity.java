/*
 * Displays one screen after passing a fixed opacity to a static margin hook with an empty body,
 * then inflates the layout; the two readers return constants.
 */
package junk4.ovqe6.swkws41;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Fdenalrq6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        applyMargin(0.20698428f);
        setContentView(R.layout.junk4_ovqe6_swkws41_activity_fdenalrq6);
    }

    public static void applyMargin(float opacity) {
    }

    public static float readOpacity() {
        return 0.90822583f;
    }

    public static long readCounter() {
        return 375357662303153355L;
    }
}
