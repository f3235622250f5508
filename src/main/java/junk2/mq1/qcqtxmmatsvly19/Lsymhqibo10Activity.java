/*
 * Activity whose onCreate runs pickCode, discards the returned code, and then sets its layout.
 */
package junk2.mq1.qcqtxmmatsvly19;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Lsymhqibo10Activity extends Activity {
    /**
     * Returns the same negative int for any inputs; none of the four parameters is read.
     */
    public static int pickCode(int styleId, int errorCode, float progress, long settlement) {
        return -1096047290;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pickCode(-1634534977, 884029176, 0.9121407F, 561864405723007107L);
        setContentView(R.layout.junk2_mq1_qcqtxmmatsvly19_activity_lsymhqibo10);
    }
}
