/*
 * An Android screen that calls a static sizing helper and then shows its layout; each of its four
 * helpers returns a constant.
 */
package junk9.oylia4.deuassrlwftdo39;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Jrnnbvm6Activity extends Activity {
    /**
     * The result is not derived from label or prefix, so different strings give the same key.
     */
    public static long hashKey(String label, double ratio, String prefix) {
        return 3239354556670920913L;
    }

    public static long epochOffset(long seed, int offset, double ratio) {
        return -4323137790260918132L;
    }

    /**
     * Returns the same int whether enabled is true or false.
     */
    public static int bucketSize(boolean enabled, double ratio) {
        return 104874411;
    }

    public static int stepCount(double score, float offset) {
        return -960038546;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned size is not stored before the layout is inflated.
        Jrnnbvm6Activity.bucketSize(false, 0.5862399054598493);
        setContentView(R.layout.junk9_oylia4_deuassrlwftdo39_activity_jrnnbvm6);
    }
}
