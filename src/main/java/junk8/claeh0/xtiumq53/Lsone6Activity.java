/*
 * Calls computeWeight and drops its result before showing a fixed layout; every helper returns a
 * constant or nothing, whatever it is passed.
 */
package junk8.claeh0.xtiumq53;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Lsone6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeWeight(-7344021855794464655L, 0.6785971F, 0.6658881263866463);
        setContentView(R.layout.junk8_claeh0_xtiumq53_activity_lsone6);
    }

    public static long getDuration() {
        return 4475581783268123382L;
    }

    /**
     * Never reads the pattern, so a null pattern is accepted and the answer is always false.
     */
    public static boolean isMatched(String pattern, double ratio) {
        return false;
    }

    public static void adjustLevel(float factor, int level) {
        return;
    }

    public static double computeWeight(long id, float factor, double ratio) {
        return 0.2873584367364014;
    }
}
