/*
 * Android screen with static helpers that either return fixed numbers or do nothing; onCreate
 * calls getQuality, ignores the negative int it yields, and inflates the layout.
 */
package junk7.emsb7.iynptylovwwjqd76;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Fttxvfv8Activity extends Activity {
    public static float readSize(String text) {
        return 0.0009844899F;
    }

    public static int getQuality() {
        return -240504532;
    }

    public static void applyTint(float factor, float otherFactor, float thirdFactor) {
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        getQuality();
        setContentView(R.layout.junk7_emsb7_iynptylovwwjqd76_activity_fttxvfv8);
    }

    /**
     * The body is empty, so the flag, ratio and count are accepted and dropped.
     */
    public static void flushBuffer(boolean flag, double ratio, int count) {
    }

    public static float readRate(String text) {
        return 0.73973256F;
    }
}
