/*
 * Activity that sets its layout in onCreate after a call to checkRange whose result is ignored.
 */
package junk2.mq1.qcqtxmmatsvly19;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Dyjgf2Activity extends Activity {
    /**
     * Always returns false, whatever min, max and step are, so it never reports a value as in
     * range.
     */
    public static boolean checkRange(double min, float max, long step) {
        return false;
    }

    public static float readRatio(long minute, String shift) {
        return 0.7616764F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkRange(0.776633389791206, 0.459136F, -4078440308794003531L);
        setContentView(R.layout.junk2_mq1_qcqtxmmatsvly19_activity_dyjgf2);
    }
}
