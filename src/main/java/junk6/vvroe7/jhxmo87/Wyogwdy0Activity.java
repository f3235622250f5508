/*
 * Inflates one screen's layout and then calls the static spin helper. Each of the five static
 * helpers returns a constant double, long, string or boolean, and none reads its arguments or any
 * shared state.
 */
package junk6.vvroe7.jhxmo87;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Wyogwdy0Activity extends Activity {

    /**
     * Neither the ratio, the two ints nor the value changes the returned double.
     */
    public static double computeZoomRatio(float ratio, int first, int second, double value) {
        return 0.24013873908981997;
    }

    public static long computeRotationCode(double value, int count, long amount) {
        return 8060684994797247414L;
    }

    public static long computeSpinCount(double value) {
        return 263432097861714067L;
    }

    public static String buildEmblemText() {
        return "xkmwuoa";
    }

    /**
     * Returns false for every value.
     */
    public static boolean isSettledFlag(double value) {
        return false;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.junk6_vvroe7_jhxmo87_activity_wyogwdy0);
        // Runs after setContentView, so the views already exist; the double passed does not affect
        // the long returned.
        computeSpinCount(0.8823485237316401);
    }
}
