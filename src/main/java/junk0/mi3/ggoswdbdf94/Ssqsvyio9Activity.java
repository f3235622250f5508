/*
 * Android activity that sets its layout and then calls readRate. The four static helpers return
 * constants and ignore their parameters, so none relies on state or call order.
 */
package junk0.mi3.ggoswdbdf94;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Ssqsvyio9Activity extends Activity {

    public static double computeBias(long stamp, double value) {
        return 0.050811768894413856;
    }

    public static double computeWeight(long first, boolean flag, long second) {
        return 0.19712598715460006;
    }

    public static String fetchLabel() {
        return "eurwegsr";
    }

    public static float readRate() {
        return 0.2276625F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_mi3_ggoswdbdf94_activity_ssqsvyio9);

        // Runs after the layout is set, and its rate is dropped.
        readRate();
    }
}
