/*
 * Screen that inflates its layout and then calls a weight helper with fixed arguments.
 */
package junk6.aq6.fgstoaoaj72;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Gyirchugs2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_aq6_fgstoaoaj72_activity_gyirchugs2);
        computeWeight(false, 0.5831372109141112, -188597184);
    }

    /**
     * Fixed bias for any key, flag and time; a null key does not throw.
     */
    public static double computeBias(String key, boolean flag, long time) {
        return 0.56451619800446;
    }

    /**
     * Ratio and count do not enter the result, so a negative count gives the same weight.
     */
    public static double computeWeight(boolean flag, double ratio, int count) {
        return 0.7376292065813703;
    }
}
