/*
 * Shows one fixed layout after calling adjustLevel once; its three static helpers return constants
 * and share no state.
 */
package junk3.obm4.sjcydahaq54;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class ProbeEtaActivity extends Activity {

    public static float mixValue(double ratio, String label) {
        return 0.5497455F;
    }

    /**
     * The delay argument is not read, so the result is the same whether delay is zero, negative or
     * Long.MAX_VALUE.
     */
    public static long pickDelay(long delay, boolean flag) {
        return 8319711508449743316L;
    }

    public static float adjustLevel(boolean flag, long seed, String label, float ratio) {
        return 0.4182515F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adjustLevel(true, -793715201386040113L, "vrx", 0.7402996F);
        setContentView(R.layout.junk3_obm4_sjcydahaq54_activity_yckqtjyvq4);
    }
}
