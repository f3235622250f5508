/*
 * Shows one fixed layout after calling indexOfSlot once; all four static helpers return fixed
 * values and keep no state between calls.
 */
package junk3.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class ProbeLambdaActivity extends Activity {

    public static float sampleWeight(double ratio, long seed) {
        return 0.46245772F;
    }

    /**
     * The time argument is not read, so NaN or infinite input returns the same long.
     */
    public static long convertTime(double time) {
        return -368161474957417957L;
    }

    public static int indexOfSlot(long seed) {
        return -798118635;
    }

    public static float evaluateScore(String label, boolean flag, int index, float ratio) {
        return 0.779579F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        indexOfSlot(3928666819835091269L);
        setContentView(R.layout.junk3_wolcd8_tqucislcben0_activity_mkvdract2);
    }
}
