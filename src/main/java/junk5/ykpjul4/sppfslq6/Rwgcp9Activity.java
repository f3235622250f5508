/*
 * Screen that only inflates its layout in onCreate; two static helpers sit alongside it and
 * onCreate calls neither.
 */
package junk5.ykpjul4.sppfslq6;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Rwgcp9Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_ykpjul4_sppfslq6_activity_rwgcp9);
    }

    /**
     * Returns one fixed rate for any time, zero or negative included.
     */
    public static float getRateValue(long time) {
        return 0.74845564F;
    }

    /**
     * The class holds no fields, so this empty body resets nothing.
     */
    public static void resetCounters() {
    }
}
