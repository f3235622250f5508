/*
 * An Android screen that shows its layout and then calls a static arithmetic-named helper; both
 * helpers return constants.
 */
package junk9.otqa6.repssjxpe29;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Ntpwxllq7Activity extends Activity {
    public static int lineCount(float offset) {
        return -13456359;
    }

    /**
     * Does no arithmetic: the values passed below, -1543477095 and 1553996926, would overflow an
     * int if multiplied, but nothing is computed, so no overflow occurs.
     */
    public static int sumTotal(int step, int factor, int limit, double minScale) {
        return -1694688535;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_otqa6_repssjxpe29_activity_ntpwxllq7);
        // Called after the layout is set, and its result is not kept.
        Ntpwxllq7Activity.sumTotal(-1543477095, 1553996926, 859899138, 0.7518229589747775);
    }
}
