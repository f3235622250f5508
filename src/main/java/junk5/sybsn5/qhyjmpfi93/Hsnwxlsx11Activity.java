/*
 * Activity that calls shouldRetry and then inflates its layout. shouldRetry always yields false,
 * and deriveSeed and estimateLoad each parse a fixed literal, so no helper's output depends on its
 * arguments.
 */
package junk5.sybsn5.qhyjmpfi93;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Hsnwxlsx11Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        shouldRetry(true, 0.5227672324162196, -3004792628427568287L);
        setContentView(R.layout.junk5_sybsn5_qhyjmpfi93_activity_hsnwxlsx11);
    }

    public static long deriveSeed(double col1, double col2) {
        // The literal is within long range, so parseLong succeeds on every call.
        return Long.parseLong("-8209677867262030290");
    }

    public static float estimateLoad(int probes, long lossRate, String transport) {
        return Float.parseFloat("0.73979235");
    }

    public static boolean shouldRetry(boolean retryEnabled, double delaySec, long retryId) {
        return false;
    }
}
