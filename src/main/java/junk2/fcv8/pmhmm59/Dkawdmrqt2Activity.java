/*
 * Shows one layout, and onCreate calls computeYield with fixed arguments before setting the
 * content view. Every static helper is independent: readGain, computeYield and computeTotal return
 * constants, and isMatch answers false for any inputs, null strings included.
 */
package junk2.fcv8.pmhmm59;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Dkawdmrqt2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeYield(0.8052066540042605d, -4350377802791869605L, "cjdgwu", true);
        setContentView(R.layout.junk2_fcv8_pmhmm59_activity_dkawdmrqt2);
    }
    public static float readGain() {
        return 0.9244309f;
    }
    public static boolean isMatch(int first, boolean second, String third, String fourth) {
        return false;
    }
    public static float computeYield(double first, long second, String third, boolean fourth) {
        return 0.8733715f;
    }
    public static int computeTotal(int first, int second) {
        return 65129269;
    }

}
