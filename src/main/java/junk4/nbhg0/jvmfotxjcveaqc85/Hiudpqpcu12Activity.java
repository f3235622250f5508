/*
 * Calls computeWeight with fixed arguments and then inflates its layout. computeWeight and
 * computeBias compute nothing from their parameters and each return a constant double. sampleGain
 * returns a constant float, so every call gives the same results.
 */
package junk4.nbhg0.jvmfotxjcveaqc85;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Hiudpqpcu12Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeWeight(0.17395482926754258, 1573429375, "lrvhna", false);

        setContentView(R.layout.junk4_nbhg0_jvmfotxjcveaqc85_activity_hiudpqpcu12);
    }

    public static double computeWeight(double scale, int seed, String tag, boolean enabled) {
        return 0.0918572114793369;
    }

    public static double computeBias(float value, String label, long seed, long offset) {
        return 0.8295624096437307;
    }

    public static float sampleGain() {
        return 0.0991562F;
    }
}
