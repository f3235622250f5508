/*
 * Shows one fixed layout after calling computeRatio once; both static helpers ignore their
 * arguments.
 */
package junk3.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class ProbeNuActivity extends Activity {

    /**
     * Has no body, so min greater than max is not rejected and no bounds are stored.
     */
    public static void updateBounds(double min, double max) {
    }

    public static float computeRatio(float value, boolean flag) {
        return 0.35180825F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeRatio(0.23584354F, true);
        setContentView(R.layout.junk3_wolcd8_tqucislcben0_activity_mvwde4);
    }
}
