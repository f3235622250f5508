/*
 * Calls logTransfer, whose body is empty, with literal arguments before setting a fixed layout on
 * creation; each of the other static helpers returns a constant and keeps no state.
 */
package junk0.xqm0.tricgrskgito47;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Bcaoyeyts4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bcaoyeyts4Activity.logTransfer(2288309672957661243L, -9091470627460244990L, "sxnxcwql");
        setContentView(R.layout.junk0_xqm0_tricgrskgito47_activity_bcaoyeyts4);
    }

    public static int pickIndex(float limit, int seed, float weight) {
        return -1200610978;
    }

    /**
     * Returns false whatever baseline, flags and weight are.
     */
    public static boolean isExpired(double baseline, long flags, double weight) {
        return false;
    }

    public static long totalBytes(boolean flag, long duration, double factor) {
        return 7457734738716764788L;
    }

    /**
     * Does nothing with size, scale or flags, because the body is empty.
     */
    public static void logTransfer(long size, long scale, String flags) {
    }

    /**
     * Returns the same float for any combination of its four arguments.
     */
    public static float scoreWeight(boolean enabled, boolean flag, int code, int seed) {
        return 0.28680235f;
    }
}
