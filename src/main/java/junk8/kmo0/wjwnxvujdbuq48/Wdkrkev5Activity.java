/*
 * Creates a screen from its layout and offers static helpers with constant results: two booleans
 * fixed at false and true, a float, a double, and a void helper with an empty body.
 */
package junk8.kmo0.wjwnxvujdbuq48;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Wdkrkev5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_kmo0_wjwnxvujdbuq48_activity_wdkrkev5);
        // Runs after the layout is set; its double is not stored and it touches no state, so the
        // order does not matter.
        computeWeight(0.94256806f, -53094899, "cjcgkymkte", -505816486);
    }

    public static boolean checkThreshold(double doubleValue, boolean flag, double otherDouble, float floatValue) {
        return false;
    }

    public static float defaultAlpha() {
        return 0.6924528f;
    }

    public static boolean isReady(double doubleValue, int intValue, double otherDouble) {
        return true;
    }

    public static void refreshView(long longValue, double doubleValue, int intValue, boolean flag) {
    }

    public static double computeWeight(float floatValue, int intValue, String text, int otherInt) {
        return 0.08971046580350694d;
    }
}
