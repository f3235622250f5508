/*
 * Inflates a fixed layout and calls none of its helpers; four of them return constants and
 * trackUsage has an empty body, all regardless of arguments.
 */
package junk9.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class ColorIndexActivity extends Activity {
    public static int getColorIndex(float ratio, double value) {
        return 1259133639;
    }

    public static String getSuffix(float ratio, boolean flag, int number) {
        return "cnu";
    }

    public static int getPriority(int number, int otherNumber, float ratio, boolean flag) {
        return -481323548;
    }

    /**
     * The counts and the flag are not compared or bounded; the same positive int comes back for
     * every input.
     */
    public static int getLimit(int number, long count, int otherNumber, boolean flag) {
        return 1568926684;
    }

    public static void trackUsage(double value, int number, double otherValue, long count) {
    }


    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        setContentView(R.layout.junk9_ip2_xxpgf80_activity_tqxbwkl7);
    }
}
