/*
 * Displays one screen after picking a tier from a fixed chance, importance and tier string, then
 * inflates the layout.
 */
package junk4.qaftc7.nckggy96;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Fpocth2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        pickTier(0.38775604476859427, 0.7338168f, "gbcmn");
        setContentView(R.layout.junk4_qaftc7_nckggy96_activity_fpocth2);
    }

    public static int readCapacity() {
        return 1355775466;
    }

    /**
     * Returns false for every input.
     */
    public static boolean isAllowed(boolean attempting, boolean complete, long kepsWaved, double lastStep) {
        return false;
    }

    public static float readPadding() {
        return 0.17048311f;
    }

    /**
     * The tiers string is not parsed; the tier returned is one negative constant.
     */
    public static int pickTier(double chance, float importance, String tiers) {
        return -1581353460;
    }
}
