/*
 * An Android screen that calls a static title helper and then shows its layout; two helpers have
 * empty bodies and two return constants.
 */
package junk9.otqa6.repssjxpe29;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Xkcdpmqk4Activity extends Activity {
    /**
     * Empty body, so no listener or state learns of the change.
     */
    public static void notifyChange(String currency, boolean darkMode, double ratio, boolean success) {
    }

    /**
     * Empty body: no filtering happens and null strings are accepted.
     */
    public static void applyFilter(double offset, String fallback, double scale, String prefix) {
    }

    public static float weightFactor(int minLength, double max, long id) {
        return 0.47768027F;
    }

    /**
     * Returns the same text for both the short and long choice.
     */
    public static String titleText(boolean useShort, float ratio, long limit) {
        return "bhwbhx";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Xkcdpmqk4Activity.titleText(true, 0.71410364F, -2755474236235029270L);
        setContentView(R.layout.junk9_otqa6_repssjxpe29_activity_xkcdpmqk4);
    }
}
