/*
 * Activity that calls applyThreshold with a fixed double and then sets its layout. applyThreshold
 * has an empty body, so no threshold is stored or applied.
 */
package junk7.panels.blank;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class ThresholdActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyThreshold(0.6939394474823679);
        setContentView(R.layout.junk7_tc2_hghlfkmwt88_activity_haontpc7);

    }

    public static void applyThreshold(double aDouble) {

    }
}
