/*
 * Shows a screen from its layout and groups static helpers that return constants; the one void
 * helper has an empty body.
 */
package junk8.kmo0.wjwnxvujdbuq48;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Sninccgek3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The result is not stored, and the call reads no state, so it leaves creation unchanged.
        currentCode();
        setContentView(R.layout.junk8_kmo0_wjwnxvujdbuq48_activity_sninccgek3);
    }

    public static String labelFor(float floatValue) {
        return "athww";
    }

    public static double estimateDuration(String text, long longValue, boolean flag) {
        return 0.43589095667039857d;
    }

    public static int currentCode() {
        return -1133407424;
    }

    public static float currentRatio() {
        return 0.84047127f;
    }

    /**
     * Accepts four values and does nothing with them.
     */
    public static void applyChanges(double doubleValue, double otherDouble, long longValue, boolean flag) {
    }
}
