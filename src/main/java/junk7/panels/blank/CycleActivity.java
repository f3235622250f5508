/*
 * Activity that sets its layout first and then calls announce, whose body is empty. cycleCount and
 * spanRatio return constants that their arguments do not affect.
 */
package junk7.panels.blank;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class CycleActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_tc2_hghlfkmwt88_activity_ckcawh2);
        announce(true, "usfj");
    }

    public static int cycleCount(int anInt, double aDouble) {

        return 538266408;
    }

    /**
     * Yields the same ratio for any flag and any pair of longs.
     */
    public static double spanRatio(boolean aBoolean, long aLong, long aLong1) {

        return 0.1664561534968444;
    }

    public static void announce(boolean aBoolean, String aString) {

    }
}
