/*
 * Android activity that calls isEnabled and then sets its layout. saveRecord has an empty body and
 * the other helpers return constants, so no record is kept and no result depends on the inputs.
 */
package junk0.mi3.ggoswdbdf94;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Gpjsjyir0Activity extends Activity {

    public static void saveRecord(String key, String value, long first, long second) {
    }

    /**
     * Returns false whichever flags are passed.
     */
    public static boolean isEnabled(boolean first, boolean second, boolean third) {
        return false;
    }

    public static double weighFlag(boolean flag) {
        return 0.5976662837493946;
    }

    public static int compareNames(String first, String second) {
        return -1068492771;
    }

    public static float readThreshold() {
        return 0.2888142F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        isEnabled(false, true, false);

        setContentView(R.layout.junk0_mi3_ggoswdbdf94_activity_gpjsjyir0);
    }
}
