/*
 * Calls buildPath and ignores the result, then inflates a fixed layout; the helpers return
 * constants and leave their inputs unused.
 */
package junk8.csl7.stofhseerud97;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Dvstsunuf1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildPath(0.7085756519845289, 4773215012338820335L, 0.39761424F, "iwro");
        setContentView(R.layout.junk8_csl7_stofhseerud97_activity_dvstsunuf1);
    }

    /**
     * Same string for every ratio, id, factor and name; nothing is joined.
     */
    public static String buildPath(double ratio, long id, float factor, String name) {
        return "wfape";
    }

    public static boolean isOpen(int id) {
        return false;
    }

    public static float getThreshold(boolean enabled, String name, int level) {
        return 0.77186996F;
    }
}
