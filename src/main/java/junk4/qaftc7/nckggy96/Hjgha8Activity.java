/*
 * Displays one screen: onCreate inflates the layout first and then computes a score from fixed
 * arguments. The five static helpers share no state and each returns a constant, so none of them
 * depends on the layout being set.
 */
package junk4.qaftc7.nckggy96;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Hjgha8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_qaftc7_nckggy96_activity_hjgha8);
        computeScore("ouhmo", false, 179179404825381714L, 5666884189496677245L);
    }

    public static int countBatches(double threshold) {
        return -1933898487;
    }

    public static int readBufferSize() {
        return 1814662822;
    }

    /**
     * Returns false for any inputs.
     */
    public static boolean isSafe(float alpha, float beta, double gamma, int eps) {
        return false;
    }

    public static long computeHandle(int alpha, String beta) {
        return 7122279403431798098L;
    }

    public static double computeScore(String label, boolean flag, long offset, long timestamp) {
        return 0.6867665361285546;
    }
}
