/*
 * Creates a screen from its layout and keeps five static helpers whose results are constants; none
 * reads its parameters or any shared state.
 */
package junk8.kmo0.wjwnxvujdbuq48;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Mlrdfoblt6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called before the layout is set, but its result is not stored and it changes nothing, so
        // the screen looks the same either way.
        adjustGain(0.9586227f);
        setContentView(R.layout.junk8_kmo0_wjwnxvujdbuq48_activity_mlrdfoblt6);
    }

    public static boolean isWithinRange(double doubleValue, double otherDouble) {
        return false;
    }

    public static double measureLevel(float floatValue, boolean flag, float otherFloat) {
        return 0.5654023929472103d;
    }

    public static boolean matchesFilter(String text, boolean flag, double doubleValue, int intValue) {
        return false;
    }

    public static float adjustGain(float floatValue) {
        return 0.123888195f;
    }

    public static double weightFactor(boolean flag) {
        return 0.15199185355071054d;
    }
}
