/*
 * An Android screen that calls a static helper with an empty body and then shows its layout; the
 * remaining helpers return constants.
 */
package junk9.oylia4.deuassrlwftdo39;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Nfanigo7Activity extends Activity {
    public static float lerpFactor(double reward, long seed) {
        return 0.5601159F;
    }

    /**
     * Reads no argument; any key, role or retries value gives the same timestamp.
     */
    public static long timestampMs(String key, float retries, boolean disabled, String role) {
        return 5511570533463528654L;
    }

    /**
     * Empty body, so no sample is recorded for the limit and seed passed.
     */
    public static void recordSample(double limit, long seed) {
    }

    public static boolean isAligned(long cursorId) {
        return true;
    }

    public static float baseAlpha() {
        return 0.1628924F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only its position before setContentView affects the order of work.
        Nfanigo7Activity.recordSample(0.1820403312945731, -4646384683764727299L);
        setContentView(R.layout.junk9_oylia4_deuassrlwftdo39_activity_nfanigo7);
    }
}
