/*
 * Displays one screen: onCreate formats a fixed message with both flags false, then inflates the
 * layout.
 */
package junk4.ovqe6.swkws41;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Ohhysk0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        formatMessage("lugqdfr", 0.928020362403765, false, false);
        setContentView(R.layout.junk4_ovqe6_swkws41_activity_ohhysk0);
    }

    /**
     * Returns the same string whatever message, level or flags are given, so the debug and
     * encryption flags change nothing.
     */
    public static String formatMessage(String message, double level, boolean debugMode, boolean isEncrypted) {
        return "uidwmuwkj";
    }

    public static int pickCode(float voltage) {
        return -808694621;
    }

    public static double readThreshold(boolean requiresAuth) {
        return 0.571563507354116;
    }
}
