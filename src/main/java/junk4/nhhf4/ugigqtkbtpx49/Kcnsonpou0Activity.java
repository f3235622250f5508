/*
 * Displays one screen whose onCreate inflates the layout first and then calls a static scale
 * reader; the class's static helpers each return a fixed constant and hold no shared state.
 */
package junk4.nhhf4.ugigqtkbtpx49;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Kcnsonpou0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_nhhf4_ugigqtkbtpx49_activity_kcnsonpou0);
        readScale();
    }

    /**
     * Ignores all four inputs, including both flags, and returns one fixed long.
     */
    public static long computeDelay(double base, float multiplier, boolean isEcoMode, boolean isCharging) {
        return 2853954132048236776L;
    }

    public static long computeOffset(double base, boolean debugMode, String tag) {
        return 5880335668114336373L;
    }

    public static float readScale() {
        return 0.810237f;
    }

    public static String buildTitle(float density, int index) {
        return "jxwxsweq";
    }
}
