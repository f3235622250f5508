/*
 * Activity that calls tagFor once, discards its string, and then sets its content view.
 */
package junk2.mqjwn1.lokjr43;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Siwovrat3Activity extends Activity {
    public static double averageOf(long priority, boolean end, long version) {
        return 0.6176110164212065;
    }

    /**
     * Yields one literal string for all four arguments.
     */
    public static String tagFor(boolean error, boolean id, float x, boolean b) {
        return "svtrfhpk";
    }

    /**
     * Returns a fixed float; the seed has no effect on it.
     */
    public static float sampleRate(long seed) {
        return 0.6521651F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tagFor(false, true, 0.9685223F, false);
        setContentView(R.layout.junk2_mqjwn1_lokjr43_activity_siwovrat3);
    }
}
