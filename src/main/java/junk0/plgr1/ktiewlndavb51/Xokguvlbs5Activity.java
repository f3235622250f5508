/*
 * Computes a ratio from a constant seed and flag, drops it, and then inflates a fixed layout on
 * creation; the remaining static helpers return literals or do nothing and share no state.
 */
package junk0.plgr1.ktiewlndavb51;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Xokguvlbs5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeRatio(-7051991587549330835L, true);
        setContentView(R.layout.junk0_plgr1_ktiewlndavb51_activity_xokguvlbs5);
    }
    /**
     * The seed and flag are not read, so every call yields the same float.
     */
    public static float computeRatio(long seed, boolean enabled) {
        return 0.8622157f;
    }
    public static boolean isEligible(boolean active, float label, boolean ready) {
        return false;
    }
    public static void prepareBuffer() {}
    public static String describeEvent(long score, long limit, float weight, long offset) {
        return "ughnkn";
    }
    public static String makeSummary(boolean state, float value) {
        return "epscnjgdl";
    }
}
