/*
 * Displays one screen from its layout; the static helpers return constants regardless of input,
 * reset does nothing, and onCreate calls computeRatio before inflating the layout.
 */
package junk8.wvrioe5.qyimvnimigge4;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Gdhsm1Activity extends Activity {

    public static void reset() {
    }

    public static double computeRatio() {
        return 0.11058681312680652;
    }

    public static int computeCode(long id, float weight) {
        return -398463118;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The result is discarded, so this call could sit after setContentView with no change.
        computeRatio();
        setContentView(R.layout.junk8_wvrioe5_qyimvnimigge4_activity_gdhsm1);

    }

}
