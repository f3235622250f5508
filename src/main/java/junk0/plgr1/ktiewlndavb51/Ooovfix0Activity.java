/*
 * Reads a constant ratio and then inflates a fixed layout when created; each static helper here
 * ignores its arguments and holds no state, so calling them in any order gives the same results.
 */
package junk0.plgr1.ktiewlndavb51;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Ooovfix0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readRatio();
        setContentView(R.layout.junk0_plgr1_ktiewlndavb51_activity_ooovfix0);
    }
    public static boolean checkFlag(float ratio, String label) {
        return false;
    }
    public static float scaleValue(int index, float rate, boolean flag) {
        return 0.32314855f;
    }
    public static float readRatio() {
        return 0.030121386f;
    }
    public static long hashKey(String text, double ratio) {
        return 521895086379761857L;
    }
    /**
     * Accepts four values and does no work, so every argument, a null label included, is ignored.
     */
    public static void applyOffsets(long id, float ratio, String label, long seconds) {}
}
