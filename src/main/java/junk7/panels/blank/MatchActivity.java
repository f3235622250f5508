/*
 * Activity that calls weightFor and drops the double it returns before inflating the layout. Each
 * helper returns a constant regardless of its input.
 */
package junk7.panels.blank;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class MatchActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        weightFor("dnodfh", 0.16387188F);
        setContentView(R.layout.junk7_tc2_hghlfkmwt88_activity_cktoyocm3);

    }

    public static double weightFor(String aString, float aFloat) {

        return 0.6960619585190011;
    }

    public static long tickStamp() {

        return 2309328910885611277L;
    }

    /**
     * Returns true for every string and flag. The string is never read, so a null one does not
     * throw.
     */
    public static boolean isMatch(String aString, boolean aBoolean) {

        return true;
    }
}
