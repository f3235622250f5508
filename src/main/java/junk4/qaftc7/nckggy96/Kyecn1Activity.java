/*
 * Displays one screen, inflating the layout and then reading a factor with debug on and a fixed
 * timeout.
 */
package junk4.qaftc7.nckggy96;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Kyecn1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_qaftc7_nckggy96_activity_kyecn1);
        readFactor(true, -7212855127497884480L);
    }

    public static int readPriority() {
        return -1626434320;
    }

    public static String buildFooter(int min, float max, int maxAttempts, String category) {
        return "ikvhweaclu";
    }

    /**
     * Neither the debug flag nor the timeout changes the returned factor.
     */
    public static float readFactor(boolean debug, long timeout) {
        return 0.481987f;
    }
}
