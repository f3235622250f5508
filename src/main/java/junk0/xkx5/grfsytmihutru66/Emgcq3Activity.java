/*
 * On creation calls combineScore with literal arguments, drops its float, and then sets a fixed
 * layout; the three helpers are static and share no state.
 */
package junk0.xkx5.grfsytmihutru66;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Emgcq3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Emgcq3Activity.combineScore(0.6573165176062212, 2581974167638545377L, 0.97444993f);
        setContentView(R.layout.junk0_xkx5_grfsytmihutru66_activity_emgcq3);
    }

    public static float defaultWeight() {
        return 0.86750144f;
    }

    /**
     * Returns one constant float; pivot, weight and offset are not read.
     */
    public static float combineScore(double pivot, long weight, float offset) {
        return 0.9401526f;
    }

    public static float decayFactor(long limit) {
        return 0.3850376f;
    }
}
