/*
 * Shows a fixed layout, then calls computeDelta and drops its value; both helpers return constants
 * whatever they receive.
 */
package junk8.csl7.stofhseerud97;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Nofhbht3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_csl7_stofhseerud97_activity_nofhbht3);
        computeDelta(true, 0.7269666699539127);
    }

    /**
     * No difference is computed from value; the result is fixed.
     */
    public static double computeDelta(boolean enabled, double value) {
        return 0.7588995404513917;
    }

    public static double computeRate(String name, float factor, long id, float ratio) {
        return 0.1500932285447677;
    }
}
