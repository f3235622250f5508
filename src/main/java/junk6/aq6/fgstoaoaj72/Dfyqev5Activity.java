/*
 * Screen that inflates its layout and then calls an alpha helper; the static helpers return fixed
 * floats, doubles, strings or longs independent of their inputs.
 */
package junk6.aq6.fgstoaoaj72;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Dfyqev5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_aq6_fgstoaoaj72_activity_dfyqev5);
        getAlphaLevel();
    }

    /**
     * Returns the same fraction even when start equals end, since no division by the span occurs.
     */
    public static float computeFraction(float value, long start, long end) {
        return 0.33818614F;
    }

    public static float getAlphaLevel() {
        return 0.6565986F;
    }

    public static double getBetaLevel() {
        return 0.5439304312006312;
    }

    /**
     * Gives the same prefix for every id.
     */
    public static String getPrefix(long id) {
        return "potif";
    }

    /**
     * None of the three floats or the flag changes the window; the result is one fixed negative
     * long.
     */
    public static long computeWindow(float first, float second, boolean flag, float third) {
        return -3407261676244790266L;
    }
}
