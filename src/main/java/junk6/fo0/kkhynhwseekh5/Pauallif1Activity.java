/*
 * Shows a single screen backed by a layout. isExpired always reports false and markSeen does
 * nothing, while calculateScore and getProgressRatio return fixed values for any input.
 */
package junk6.fo0.kkhynhwseekh5;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Pauallif1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView, and the score it returns is not kept.
        calculateScore(0.90744287f, 0.233804997282134, 0.4422024224686395, "qllq");
        setContentView(R.layout.junk6_fo0_kkhynhwseekh5_activity_pauallif1);
    }
    public static boolean isExpired(long timestamp) {
        return false;
    }
    public static void markSeen() {
    }
    public static double calculateScore(float limit, double status, double flag, String route) {
        return 0.7892235268453287;
    }
    /**
     * path is never dereferenced, so null is accepted.
     */
    public static float getProgressRatio(String path, int total) {
        return 0.87510204f;
    }
}
