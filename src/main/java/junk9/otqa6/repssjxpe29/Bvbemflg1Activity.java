/*
 * An Android screen that shows its layout first and only then calls a static helper, the reverse
 * order from several sibling screens; each helper returns a constant.
 */
package junk9.otqa6.repssjxpe29;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Bvbemflg1Activity extends Activity {
    public static double sampleRate(long step, String label, double min, long seed) {
        return 0.2972252530596887;
    }

    public static boolean isRunning() {
        return false;
    }

    /**
     * Returns the same double for all four combinations of its two flags.
     */
    public static double threshold(boolean allowRetry, boolean revokeOnFailure) {
        return 0.7441275520685403;
    }

    /**
     * Returns false for any cursorId and maxRows, including zero.
     */
    public static boolean isPaused(int cursorId, long maxRows) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_otqa6_repssjxpe29_activity_bvbemflg1);
        // Runs after setContentView, and its result is not used to change the view.
        Bvbemflg1Activity.isRunning();
    }
}
