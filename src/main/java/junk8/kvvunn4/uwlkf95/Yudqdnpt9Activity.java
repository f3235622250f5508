/*
 * Builds a screen from its layout and groups static helpers: two void ones with empty bodies and
 * two that each return a fixed long.
 */
package junk8.kvvunn4.uwlkf95;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Yudqdnpt9Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Has an empty body, so nothing is displayed before the layout is set.
        showToast("wblcapy");
        setContentView(R.layout.junk8_kvvunn4_uwlkf95_activity_yudqdnpt9);
    }

    public static void logEvent(double doubleValue, boolean flag) {
    }

    public static void showToast(String text) {
    }

    public static long eventDelay(double doubleValue, double otherDouble, boolean flag) {
        return -200317665516231638L;
    }

    public static long cleanupAge(long longValue, long otherLong, int intValue, double doubleValue) {
        return 1526752857749194205L;
    }
}
