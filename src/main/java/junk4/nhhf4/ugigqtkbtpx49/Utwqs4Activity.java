/*
 * Displays one screen; onCreate looks up a label for a fixed level, then inflates the layout. The
 * static helpers are independent of each other and each returns a constant.
 */
package junk4.nhhf4.ugigqtkbtpx49;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Utwqs4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        labelFor(650223524);
        setContentView(R.layout.junk4_nhhf4_ugigqtkbtpx49_activity_utwqs4);
    }

    public static String labelFor(int level) {
        return "jyrpjgg";
    }

    public static float parseWeight(String input) {
        return 0.81136805f;
    }

    public static double computeRate(float confidence, long timestampMs, int attempt) {
        return 0.6411076374177803;
    }

    /**
     * Returns false for every combination of arguments, including a null string.
     */
    public static boolean isEnabled(boolean flagA, String flagB, float weight, boolean secret) {
        return false;
    }
}
