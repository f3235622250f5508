/*
 * Displays one layout and then calls computeRadius with fixed arguments. Its static helpers are
 * independent and stateless: each ignores its parameters and returns a fixed number, or true in
 * the case of isReady.
 */
package junk1.wdc4.wsnvnpspxcsi56;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Mlccqiud9Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_wdc4_wsnvnpspxcsi56_activity_mlccqiud9);
        computeRadius(-1015330515, false, "ivnfy");
    }
    public static int computeSize(double first, float second, float third) {
        return 1011292368;
    }
    /**
     * A null third argument is accepted, since none of the inputs is read.
     */
    public static float computeRadius(int first, boolean second, String third) {
        return 0.31360978f;
    }
    public static boolean isReady(long first, float second) {
        return true;
    }
    public static int computeDelay(float first, double second, int third) {
        return 559613391;
    }
    public static float computeAlpha(int first, double second) {
        return 0.5433879f;
    }

}
