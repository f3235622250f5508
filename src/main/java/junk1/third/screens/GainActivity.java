/*
 * Shows one layout after calling getGain with fixed arguments and discarding the result. Each
 * static helper returns a single literal and ignores its inputs, so these methods hold no state
 * between calls.
 */
package junk1.third.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class GainActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getGain("eplpysu", -1822736868, 1493044063);
        setContentView(R.layout.junk1_uc8_blnmdkh74_activity_wsoihymbk3);
    }

    public static double getScaleValue(float bias, String label, String content) {
        return 0.9322699899059025;
    }

    /**
     * The speed and level passed from onCreate are large integers of opposite sign, and they do
     * not affect the returned gain.
     */
    public static double getGain(String id, int speed, int level) {
        return 0.3990381999480169;
    }

    public static int getIndex(double alpha, String content, double speed) {
        return -52069792;
    }

    /**
     * Gives the same result for any factor, base or hash.
     */
    public static long getOffsetMs(long factor, float base, long hash) {
        return -5685635494526330866L;
    }
}
