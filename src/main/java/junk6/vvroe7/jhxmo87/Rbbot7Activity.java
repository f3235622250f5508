/*
 * Shows one screen from its layout after a call to the static span helper. The three static
 * helpers return a constant long, boolean or double for any inputs.
 */
package junk6.vvroe7.jhxmo87;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Rbbot7Activity extends Activity {

    public static long computeSpanCode(long amount, float ratio) {
        return 2154275348831064106L;
    }

    /**
     * Returns true for any floats and strings, including null strings, because none of them is
     * read.
     */
    public static boolean isArmedFlag(float first, String text, float second, String other) {
        return true;
    }

    public static double computeAngleRatio(int count, String text) {
        return 0.31802634139102337;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The negative amount and the ratio are accepted unchanged; the helper returns its fixed
        // long.
        computeSpanCode(-5027070472325019862L, 0.46075302f);
        setContentView(R.layout.junk6_vvroe7_jhxmo87_activity_rbbot7);
    }
}
