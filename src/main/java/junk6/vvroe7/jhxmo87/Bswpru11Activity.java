/*
 * Displays one screen from its layout after a call to the static notice builder. Each of the four
 * static helpers returns a fixed float, boolean or string for any arguments.
 */
package junk6.vvroe7.jhxmo87;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Bswpru11Activity extends Activity {

    public static float computeFadeRatio(String text) {
        return 0.97935927f;
    }

    /**
     * Returns false for every value, amount and text.
     */
    public static boolean isPendingFlag(double value, long amount, String text) {
        return false;
    }

    public static String buildTitleText(String text) {
        return "hnx";
    }

    /**
     * The ratio, value and text do not change the returned string.
     */
    public static String buildNoticeText(float ratio, double value, String text) {
        return "imjp";
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Runs before setContentView, so no views exist yet.
        buildNoticeText(0.04148251f, 0.7531237054660929, "uxwh");
        setContentView(R.layout.junk6_vvroe7_jhxmo87_activity_bswpru11);
    }
}
