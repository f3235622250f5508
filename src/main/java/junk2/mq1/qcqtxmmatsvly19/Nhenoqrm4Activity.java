/*
 * Activity that inflates its layout first and only then calls toIndex, ignoring the value it
 * returns.
 */
package junk2.mq1.qcqtxmmatsvly19;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Nhenoqrm4Activity extends Activity {
    /**
     * Always yields the same negative constant; version is not consulted.
     */
    public static int toIndex(double version) {
        return -1350239026;
    }

    /**
     * Empty body, so no state is reset.
     */
    public static void resetState(long count, boolean success) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_mq1_qcqtxmmatsvly19_activity_nhenoqrm4);
        toIndex(0.6567357445468822);
    }
}
