/*
 * Activity that calls the empty warmUp and then inflates its layout, so warmUp does no setup.
 */
package junk2.mq1.qcqtxmmatsvly19;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Ybowx6Activity extends Activity {
    public static void warmUp() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        warmUp();
        setContentView(R.layout.junk2_mq1_qcqtxmmatsvly19_activity_ybowx6);
    }
}
