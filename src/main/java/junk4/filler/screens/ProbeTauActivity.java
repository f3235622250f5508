/*
 * Shows one fixed layout after calling checkFlags once; the four static helpers return constants,
 * or do nothing in flushBuffer's case.
 */
package junk4.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class ProbeTauActivity extends Activity {

    public static double readFactor() {
        return 0.9838075208690228;
    }

    /**
     * Does no work and keeps nothing, whatever size or count is passed.
     */
    public static void flushBuffer(long size, boolean flag, long seed, int count) {
    }

    /**
     * Returns true for all four combinations of the two flags.
     */
    public static boolean checkFlags(boolean flag, boolean flag2) {
        return true;
    }

    public static int pickIndex(boolean flag, int index, float ratio) {
        return -911271796;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkFlags(true, false);
        setContentView(R.layout.junk4_adic0_ynmppjbkbe17_activity_pfpgwg2);
    }
}
