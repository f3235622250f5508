/*
 * Activity that calls logEvent before inflating its layout; because logEvent's body is empty, the
 * call records nothing.
 */
package junk2.mq1.qcqtxmmatsvly19;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Vgsuqfp7Activity extends Activity {
    public static void logEvent(long value, String tag, long speed, boolean flag) {
    }

    /**
     * Returns a fixed int; none of y, role, c or range affects it.
     */
    public static int sumScore(double y, double role, double c, boolean range) {
        return 682039129;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logEvent(-8717948408203256548L, "xxq", 3932679829479087346L, false);
        setContentView(R.layout.junk2_mq1_qcqtxmmatsvly19_activity_vgsuqfp7);
    }
}
