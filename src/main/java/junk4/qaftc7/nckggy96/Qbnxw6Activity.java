/*
 * Displays one screen after building a summary from a fixed id, threshold, urgency flag and score,
 * then inflates the layout. The other helpers each return a constant or, for flushBuffer, do
 * nothing, and share no state.
 */
package junk4.qaftc7.nckggy96;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Qbnxw6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        buildSummary("ensqtrib", 0.9044447177981908, false, 0.5613322f);
        setContentView(R.layout.junk4_qaftc7_nckggy96_activity_qbnxw6);
    }

    public static String buildSummary(String id, double threshold, boolean urgent, float score) {
        return "vkxrlbgk";
    }

    /**
     * Has an empty body, so no buffer is written or cleared.
     */
    public static void flushBuffer(long cargo, String ransom, float rent, int enabled) {
    }

    public static long computeExpiry(float delta, long mean, float max, boolean dynamic) {
        return 6875690704655231710L;
    }

    public static float readOffset(double required, long provided) {
        return 0.32626784f;
    }

    public static float readHeight(boolean reject, double severity) {
        return 0.08967632f;
    }
}
