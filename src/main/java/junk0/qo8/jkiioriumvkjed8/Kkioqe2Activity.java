/*
 * Derives a key from three local constants, drops it, and then inflates a fixed layout when the
 * activity is created; none of the static helpers reads its parameters or keeps state.
 */
package junk0.qo8.jkiioriumvkjed8;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Kkioqe2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        long seed = 4008978570627708774L;
        float scale = 0.6038683f;
        int score = 2048904343;
        deriveKey(seed, scale, score);
        setContentView(R.layout.junk0_qo8_jkiioriumvkjed8_activity_kkioqe2);
    }
    public static long mixSeed(int score, long id) {
        return 211053560792679500L;
    }
    /**
     * Positional binding sends seed to value, scale to score and score to limit; the result is one
     * constant either way.
     */
    public static long deriveKey(long value, float score, int limit) {
        return -2263796701967000340L;
    }
    public static void refreshView() {}
    public static double averageValue(double ratio, float base, double rate) {
        return 0.04533620474507294;
    }
}
