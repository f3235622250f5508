/*
 * Sets up one screen from its layout; its three static helpers return a fixed string or double and
 * read none of their parameters.
 */
package junk8.kvvunn4.uwlkf95;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Ionpwiaqi1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The double returned is not kept, and both string arguments are ignored.
        rateFor(0.4416445998465902d, true, "mwgothbyo", "uply");
        setContentView(R.layout.junk8_kvvunn4_uwlkf95_activity_ionpwiaqi1);
    }

    public static String selectHost(boolean flag) {
        return "ebvoedvi";
    }

    public static double rateFor(double doubleValue, boolean flag, String text, String otherText) {
        return 0.02862557832597279d;
    }

    public static String formatSpeed(long longValue, int intValue) {
        return "vlgmtyi";
    }
}
