/*
 * Inflates its layout when the activity is created, after first calling buildLabel with fixed
 * arguments and discarding the string it returns. Each static helper ignores its parameters and
 * returns a fixed value, so callers get the same result whatever they pass.
 */
package junk0.fxnrm4.ifvprifco21;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Atahclrx5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Atahclrx5Activity.buildLabel("woehe", "eqiidshti", 0.36109502762643597d, 0.09428856792649476d);
        setContentView(R.layout.junk0_fxnrm4_ifvprifco21_activity_atahclrx5);
    }

    public static double scaleFactor(boolean bl, int n, int n2, boolean bl2) {
        return 0.590285709251312d;
    }

    public static void reset() {
    }

    public static boolean isReady(double d, long l, double d2, double d3) {
        return true;
    }

    public static long readTimeout() {
        return -8900298602907432768L;
    }

    public static String buildLabel(String string, String string2, double d, double d2) {
        return "fevskksx";
    }
}
