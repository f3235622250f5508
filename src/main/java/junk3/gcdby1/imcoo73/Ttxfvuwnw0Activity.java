/*
 * Activity that inflates its layout and then calls computeLimit. Both static helpers ignore their
 * inputs and return fixed literals.
 */
package junk3.gcdby1.imcoo73;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Ttxfvuwnw0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_gcdby1_imcoo73_activity_ttxfvuwnw0);
        // The threshold and flag have no effect, and the call yields 0.4776934954163665 either
        // way.
        computeLimit(-1095992691, true);
    }

    public static float getScale(int threshold, long timeout, int id) {
        return 0.8570565F;
    }

    public static double computeLimit(int threshold, boolean disabled) {
        return 0.4776934954163665D;
    }

}
