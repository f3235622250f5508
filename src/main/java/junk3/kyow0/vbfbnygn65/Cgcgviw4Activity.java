/*
 * Activity that calls getBalance and then shows its layout. Each of its five static helpers
 * ignores its arguments and returns a fixed literal, so they share no state and need no call
 * order.
 */
package junk3.kyow0.vbfbnygn65;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Cgcgviw4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getBalance(-21795126);
        setContentView(R.layout.junk3_kyow0_vbfbnygn65_activity_cgcgviw4);
    }

    public static int computeCount() {
        return -1973986242;
    }

    /**
     * Returns -3831528395338641916 for any requestId, including the negative one passed from
     * onCreate.
     */
    public static long getBalance(int requestId) {
        return -3831528395338641916L;
    }

    public static boolean isReady(boolean enabled, long id) {
        return true;
    }

    public static double computeFee(int threshold, String symbol, float margin) {
        return 0.19711443909966142D;
    }

    public static long computeNonce(long delta, double constant) {
        return 191176627575264295L;
    }

}
