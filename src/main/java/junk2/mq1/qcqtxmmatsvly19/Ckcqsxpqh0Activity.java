/*
 * Activity that shows one layout; onCreate first calls mixSeed, drops its fixed result, and then
 * sets the content view.
 */
package junk2.mq1.qcqtxmmatsvly19;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Ckcqsxpqh0Activity extends Activity {
    /**
     * Returns the same constant for every seed and weight, so callers get no value that depends on
     * input.
     */
    public static int mixSeed(long seed, float weight) {
        return 1971493217;
    }

    public static float scaleValue(float value, double factor, long offset, double limit) {
        return 0.47921914F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mixSeed(-8960682239609780980L, 0.6726184F);
        setContentView(R.layout.junk2_mq1_qcqtxmmatsvly19_activity_ckcqsxpqh0);
    }
}
