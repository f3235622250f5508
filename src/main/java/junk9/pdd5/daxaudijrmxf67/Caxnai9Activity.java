/*
 * Shows one fixed layout when created; each static helper returns a constant literal and touches
 * no shared state.
 */
package junk9.pdd5.daxaudijrmxf67;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Caxnai9Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The return value is dropped, so removing this call leaves the screen unchanged.
        getBuildCode();
        setContentView(R.layout.junk9_pdd5_daxaudijrmxf67_activity_caxnai9);
    }

    public static int getVersionCode() {
        return 1130015873;
    }

    public static boolean isThresholdMet(double input, float time) {
        return false;
    }

    public static boolean isReady() {
        return true;
    }

    public static int getBuildCode() {
        return 807550224;
    }
}
