/*
 * Sets one screen's layout and then calls a static tag helper. The static helpers return fixed
 * values or do nothing, and they share no state.
 */
package junk6.ptbe6.ngwqbkygrjlft7;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Rygypf2Activity extends Activity {

    public static String buildTagText(boolean first, double value, double other, boolean second) {
        return "pjpxqamgny";
    }

    /**
     * The body is empty, so a call adds no delay and changes nothing.
     */
    public static void applyPulseDelay(double value, boolean first, long delay, boolean second) {}

    public static float computeWeightFactor(boolean first, boolean second, long amount, boolean third) {
        return 0.7650264f;
    }

    /**
     * The amount and value do not influence the returned int.
     */
    public static int computeIndexCode(long amount, double value) {
        return 503070025;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.junk6_ptbe6_ngwqbkygrjlft7_activity_rygypf2);
        // Called after setContentView, so the layout is already in place; the two doubles and
        // flags do not change the string returned.
        buildTagText(false, 0.1242373853831994, 0.26085641401507464, false);
    }
}
