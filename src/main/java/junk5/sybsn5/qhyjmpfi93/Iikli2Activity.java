/*
 * Activity whose onCreate calls blendGain before inflating its layout. Each static helper ignores
 * its parameters: three return a float parsed from a fixed literal, isMuted returns false and
 * resetCounter does nothing.
 */
package junk5.sybsn5.qhyjmpfi93;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Iikli2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The returned gain is not stored, so this call changes nothing that setContentView sees.
        blendGain(-26990033, 1578714803);
        setContentView(R.layout.junk5_sybsn5_qhyjmpfi93_activity_iikli2);
    }

    public static float normalizeLevel(float volume) {
        return Float.parseFloat("0.1647405");
    }

    public static boolean isMuted() {
        return false;
    }

    public static float blendGain(int color1, int color2) {
        return Float.parseFloat("0.8787577");
    }

    public static void resetCounter(int angle, long radius) {
    }

    public static float scaleDuration(long origin, float destX) {
        return Float.parseFloat("0.9686004");
    }
}
