/*
 * Activity that inflates one fixed layout in onCreate after calling isStale, whose result is
 * discarded. Each static helper returns a constant and ignores its arguments, so none of them
 * feeds state into the screen.
 */
package junk7.pages.blank;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class MixScreenActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isStale(true, 1133463669313781595L, false);
        setContentView(R.layout.junk7_sply5_bmyegjbhe98_activity_yvjtmxgk0);

    }

    public static double baseRatio() {

        return 0.45539516065384145;
    }

    public static String labelOn(boolean aBoolean) {

        return "jymyf";
    }

    public static boolean isPositive(float aFloat) {

        return true;
    }

    /**
     * Returns false for every combination of flags and long, so the call in onCreate cannot change
     * what follows.
     */
    public static boolean isStale(boolean aBoolean, long aLong, boolean aBoolean1) {

        return false;
    }

    public static float weightScale(boolean aBoolean, double aDouble) {

        return 0.92857957F;
    }
}
