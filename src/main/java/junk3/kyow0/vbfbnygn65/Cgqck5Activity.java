/*
 * Activity that calls formatMessage and then inflates its layout. The three static helpers use no
 * state and return fixed literals whatever their arguments.
 */
package junk3.kyow0.vbfbnygn65;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Cgqck5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatMessage(0.46578786964924934D, "covo", -494720199);
        setContentView(R.layout.junk3_kyow0_vbfbnygn65_activity_cgqck5);
    }

    public static long computeStamp(long amount, float target, double max, boolean disabled) {
        return -5686297931346775900L;
    }

    /**
     * min, locale and decimals are not read, so every call gets the same string back.
     */
    public static String formatMessage(double min, String locale, int decimals) {
        return "sqcbjcw";
    }

    public static int computeIndex(double weight, boolean ascending, double multiplier) {
        return -1842568172;
    }

}
