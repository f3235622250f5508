/*
 * Shows a layout-backed screen, then calls computeAmount. Both helpers ignore their inputs and
 * return fixed float or double literals.
 */
package junk8.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class AmountActivity extends Activity {

    public static float getRatio(double base) {
        return 0.0509606f;
    }

    public static double computeAmount(long value, float limit) {
        return 0.5476142303459823;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        setContentView(R.layout.junk8_oda5_kmalvppyylnyn26_activity_cmmfaaj4);

        // Runs after the layout is set, and its constant result is discarded. The value and limit
        // arguments do not affect it.
        computeAmount(1576289948733856400L, 0.07345891f);


    }


}
