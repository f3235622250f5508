/*
 * Displays one screen: onCreate passes three fixed numbers to a static token helper, then inflates
 * the layout. The four static helpers share no state and return constants, so their call order
 * does not matter.
 */
package junk4.ovqe6.swkws41;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Evnorlfsy7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        computeToken(0.7076106f, 0.99820673f, 0.001299905425790393);
        setContentView(R.layout.junk4_ovqe6_swkws41_activity_evnorlfsy7);
    }

    public static long readStamp() {
        return 3796521847518641252L;
    }

    public static float scaleFactor(long seed) {
        return 0.82396984f;
    }

    public static long computeToken(float factor, float limit, double weight) {
        return 483219234226127973L;
    }

    /**
     * The strict-mode flag does not change the count.
     */
    public static int countItems(float factor, double ratio, float multiplier, boolean strictMode) {
        return 548051278;
    }
}
