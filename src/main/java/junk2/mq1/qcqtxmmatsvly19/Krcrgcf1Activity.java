/*
 * Activity that calls computeStamp once in onCreate, drops the result, and then sets its content
 * view.
 */
package junk2.mq1.qcqtxmmatsvly19;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Krcrgcf1Activity extends Activity {
    /**
     * Returns one fixed long regardless of id, x and point.
     */
    public static long computeStamp(String id, long x, long point) {
        return 100372065715406212L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeStamp("frrtrbqwk", 3774476131805260790L, 7829821243811526762L);
        setContentView(R.layout.junk2_mq1_qcqtxmmatsvly19_activity_krcrgcf1);
    }
}
