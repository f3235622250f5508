/*
 * Activity whose onCreate calls weighValue, discards the float, and then sets its content view.
 */
package junk2.mq1.qcqtxmmatsvly19;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Xnlpllun3Activity extends Activity {
    /**
     * Returns the same float for any mode, score or tag.
     */
    public static float weighValue(int mode, double score, String tag) {
        return 0.6356614F;
    }

    /**
     * Returns a fixed negative int whatever mode, offset and limit hold.
     */
    public static int mergeCounts(int mode, boolean offset, int limit) {
        return -272289650;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        weighValue(-93886633, 0.9159580949228269, "lrlyajl");
        setContentView(R.layout.junk2_mq1_qcqtxmmatsvly19_activity_xnlpllun3);
    }
}
