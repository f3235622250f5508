/*
 * An Android screen that calls a static color helper and then shows its layout; both helpers
 * return constants.
 */
package junk9.otqa6.repssjxpe29;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Ehpykni5Activity extends Activity {
    /**
     * Returns the same negative int whether darkMode is true or false.
     */
    public static int colorIndex(boolean darkMode) {
        return -364643368;
    }

    /**
     * Null default_ or any target leaves the result unchanged.
     */
    public static double durationScale(long baseDuration, String default_, long target) {
        return 0.4505230168977543;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Ehpykni5Activity.colorIndex(false);
        setContentView(R.layout.junk9_otqa6_repssjxpe29_activity_ehpykni5);
    }
}
