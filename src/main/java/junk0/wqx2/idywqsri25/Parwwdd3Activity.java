/*
 * On creation calls delayMillis with two literal floats, ignores the returned long, then sets a
 * fixed layout.
 */
package junk0.wqx2.idywqsri25;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Parwwdd3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Parwwdd3Activity.delayMillis(0.9085181f, 0.7331761f);
        setContentView(R.layout.junk0_wqx2_idywqsri25_activity_parwwdd3);
    }

    public static float slopeValue(float scale, double seed, String flags) {
        return 0.078104556f;
    }

    /**
     * Does nothing, because its body is empty.
     */
    public static void notifyProgress(double max, boolean enabled, int limit, double weight) {
    }

    /**
     * Returns a negative constant long whatever step and scale are.
     */
    public static long delayMillis(float step, float scale) {
        return -8582054571722173484L;
    }
}
