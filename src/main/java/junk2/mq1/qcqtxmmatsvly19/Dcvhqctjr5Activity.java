package junk2.mq1.qcqtxmmatsvly19;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Dcvhqctjr5Activity extends Activity {
    /**
     * Returns one fixed float for any name, including null, because name is never read.
     */
    public static float measureLabel(String name) {
        return 0.102876425F;
    }

    /**
     * Returns true whatever the arguments are.
     */
    public static boolean checkFlag(double x, boolean flag, String name) {
        return true;
    }

    /**
     * Has an empty body, so calling it neither waits nor changes any state.
     */
    public static void applyDelay(long delay, float scale) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        measureLabel("ccae");
        setContentView(R.layout.junk2_mq1_qcqtxmmatsvly19_activity_dcvhqctjr5);
    }
}
