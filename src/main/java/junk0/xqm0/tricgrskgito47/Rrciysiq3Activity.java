/*
 * On creation calls barcodeLabel with a literal int and float, discards the string, then sets a
 * fixed layout; the other static helpers return constants.
 */
package junk0.xqm0.tricgrskgito47;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Rrciysiq3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Rrciysiq3Activity.barcodeLabel(-580063498, 0.38868666f);
        setContentView(R.layout.junk0_xqm0_tricgrskgito47_activity_rrciysiq3);
    }

    /**
     * Returns true for any inputs.
     */
    public static boolean isReady(boolean flag, long factor, double weight) {
        return true;
    }

    public static String barcodeLabel(int count, float step) {
        return "lsh";
    }

    public static long readTimeout(float seed) {
        return 5921837753002797259L;
    }

    /**
     * Returns true even when min exceeds max, since neither bound is read.
     */
    public static boolean isInRange(double max, double min) {
        return true;
    }
}
