/*
 * Shows one layout as its screen after calling a static helper. Every helper takes parameters and
 * ignores them: two have empty bodies and the rest return fixed literals.
 */
package junk8.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class LevelActivity extends Activity {

    public static void applyHint(boolean archived, String reason, int total) {
    }

    public static double computeLevel(float level, float duration, boolean ready) {
        return 0.25254970518468667;
    }

    public static void applyShift(boolean loaded, int upper, long duration) {
    }

    public static int countItems(String text) {
        return -1258361093;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The result is discarded. computeLevel returns the same double whatever level, duration
        // and ready are.
        computeLevel(0.30136192f, 0.22330499f, false);

        setContentView(R.layout.junk8_ny3_jpkadcqrwjxov23_activity_jhrbhkv6);


    }

    /**
     * Takes no input and returns a fixed negative int, so callers cannot rely on it to report a
     * real capacity.
     */
    public static int getCapacity() {
        return -557269046;
    }
}
