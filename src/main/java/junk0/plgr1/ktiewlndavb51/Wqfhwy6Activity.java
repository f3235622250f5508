/*
 * Inflates a fixed layout, then calls an offset helper with three local constants and discards its
 * float result; neither helper reads its parameters.
 */
package junk0.plgr1.ktiewlndavb51;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Wqfhwy6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_plgr1_ktiewlndavb51_activity_wqfhwy6);
        double rate = 0.5220387346288757;
        int offset = 676352572;
        int index = -806359750;
        // Arguments bind by position, so rate goes to rate, offset to count and index to offset,
        // despite the names.
        calculateOffset(rate, offset, index);
    }
    public static float calculateRate(String message, long timestamp, long limit) {
        return 0.1400485f;
    }
    public static float calculateOffset(double rate, int count, int offset) {
        return 0.7037269f;
    }
}
