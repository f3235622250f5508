/*
 * An Android screen that calls a static helper and then shows its layout; each of its five helpers
 * returns a constant.
 */
package junk9.oylia4.deuassrlwftdo39;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Wwrha2Activity extends Activity {
    public static long buildStamp() {
        return -3646036626038637815L;
    }

    public static int lookupIndex(String currency, boolean success, double maxScale) {
        return -993305473;
    }

    public static float velocityScale(long offset, float min) {
        return 0.7982282F;
    }

    /**
     * No division takes place; adjustment, prompt and color are not read, so a zero or null input
     * gives the same value.
     */
    public static double quotient(int adjustment, String prompt, String color) {
        return 0.9779600366394933;
    }

    /**
     * Returns true without comparing any of the four arguments.
     */
    public static boolean isMatch(String currency, String color, String icon, double reward) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView, and the returned double is not stored.
        Wwrha2Activity.quotient(-1578419878, "bpn", "cenevnh");
        setContentView(R.layout.junk9_oylia4_deuassrlwftdo39_activity_wwrha2);
    }
}
