/*
 * Inflates one screen's layout and then calls a static layout step. Three helpers return fixed
 * ratios and two have empty bodies, so none of them depends on its arguments.
 */
package junk6.vvroe7.jhxmo87;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Tiuilrfc1Activity extends Activity {

    public static float computeCurveRatio(String first, String second, boolean enabled, String third) {
        return 0.5625348f;
    }

    public static double computeMixRatio(float ratio, double value, boolean enabled) {
        return 0.24716527169667346;
    }

    public static float computeInsetRatio() {
        return 0.5617763f;
    }

    /**
     * The body is empty, so the doubles and the amount are not used.
     */
    public static void runFlashStep(double first, double second, long amount) {}

    /**
     * Does nothing with either int, including the negative second value passed from onCreate.
     */
    public static void runLayoutStep(int first, int second) {}

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.junk6_vvroe7_jhxmo87_activity_tiuilrfc1);
        // Runs after setContentView, when the layout already exists.
        runLayoutStep(145365094, -1856594346);
    }
}
