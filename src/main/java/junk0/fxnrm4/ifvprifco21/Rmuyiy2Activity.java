/*
 * Calls logEvent before setting the layout in onCreate, but logEvent has an empty body, so nothing
 * is recorded. isExpired and weightFactor ignore their inputs and return constants, so their
 * results do not change with the values passed in.
 */
package junk0.fxnrm4.ifvprifco21;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Rmuyiy2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Rmuyiy2Activity.logEvent(true, "aupvtm", -5410991459400043570L);
        setContentView(R.layout.junk0_fxnrm4_ifvprifco21_activity_rmuyiy2);
    }

    public static boolean isExpired(double d) {
        return false;
    }

    public static void logEvent(boolean bl, String string, long l) {
    }

    public static float weightFactor(int n, int n2, long l) {
        return 0.98797804f;
    }
}
