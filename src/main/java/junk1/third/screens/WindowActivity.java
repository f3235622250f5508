/*
 * Shows one layout, then calls computeWindow with fixed arguments and discards the result.
 * isLocked and getFactor are not used by onCreate.
 */
package junk1.third.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class WindowActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk1_uc8_blnmdkh74_activity_knwuvgip5);
        computeWindow("drsynfv", 0.24719161F, false, 0.456918672416331);
    }

    public static boolean isLocked() {
        return false;
    }

    /**
     * Nothing is computed, and the same double comes back for any info, amount, flag or threshold.
     */
    public static double computeWindow(String info, float amount, boolean isBlocked, double threshold) {
        return 0.4346460235073737;
    }

    public static float getFactor() {
        return 0.012953639F;
    }
}
