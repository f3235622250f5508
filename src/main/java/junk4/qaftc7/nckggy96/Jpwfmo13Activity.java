/*
 * Displays one screen: onCreate inflates the layout and then formats a path from fixed arguments.
 * The path, deadline and eligibility helpers each return a constant.
 */
package junk4.qaftc7.nckggy96;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Jpwfmo13Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_qaftc7_nckggy96_activity_jpwfmo13);
        formatPath(0.9177233322255399, -368825396, true, "mkuhptc");
    }

    public static String formatPath(double chance, int index, boolean debug, String appendix) {
        return "jxlbbyptd";
    }

    /**
     * The deadline is not derived from timestamp, length or delta.
     */
    public static long computeDeadline(long timestamp, double length, float delta) {
        return 4786468388050771728L;
    }

    public static boolean isEligible(boolean old, boolean standard, double density) {
        return true;
    }
}
