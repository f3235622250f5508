/*
 * Inflates one screen's layout and then calls the static blur helper. The three static helpers
 * return fixed values for any arguments.
 */
package junk6.vvroe7.jhxmo87;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Immdu8Activity extends Activity {

    public static String buildBadgeText(long first, float ratio, long second) {
        return "oeeclys";
    }

    public static int computeLaneCode(String text) {
        return -2060849624;
    }

    /**
     * The negative count passed from onCreate is accepted without checks; no argument changes the
     * float returned.
     */
    public static float computeBlurRatio(float first, double value, float second, int count) {
        return 0.3574915f;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.junk6_vvroe7_jhxmo87_activity_immdu8);
        // Runs after setContentView, once the layout exists.
        computeBlurRatio(0.40410972f, 0.8410059308122713, 0.15107298f, -127126319);
    }
}
