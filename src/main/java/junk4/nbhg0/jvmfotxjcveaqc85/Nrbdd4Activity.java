/*
 * Inflates its layout and then calls applyRange. applyRange has an empty body, so start and end
 * are neither checked nor stored. isEnabledFor and isAvailable always return true, and
 * sampleDuration returns a constant negative long.
 */
package junk4.nbhg0.jvmfotxjcveaqc85;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Nrbdd4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk4_nbhg0_jvmfotxjcveaqc85_activity_nrbdd4);

        applyRange(0.29752513010805925, 0.23533026793859946);
    }

    public static boolean isEnabledFor(boolean limit, boolean level, int value, long weight) {
        return true;
    }

    public static boolean isAvailable(float offset, String tag) {
        return true;
    }

    public static long sampleDuration(boolean flag, float limit) {
        return -1987052490267769914L;
    }

    public static void applyRange(double start, double end) {
    }
}
