/*
 * An Android screen that calls a static time helper and then shows its layout; each of its five
 * helpers returns a fixed value.
 */
package junk9.oylia4.deuassrlwftdo39;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Wculjkjov4Activity extends Activity {
    public static int versionCode() {
        return -1025733187;
    }

    public static long startTimeNs() {
        return -8075098641706029659L;
    }

    /**
     * Returns the same negative index for any epochSec.
     */
    public static int sliceIndex(long epochSec) {
        return -826840219;
    }

    public static int clampLevel(boolean keepAlive, int targetId, float scale, long flags) {
        return 2031970128;
    }

    /**
     * Returns false even for an ordered range, such as minScale 0 and maxScale 1.
     */
    public static boolean isInRange(double minScale, double maxScale) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned long is not kept before the layout is inflated.
        Wculjkjov4Activity.startTimeNs();
        setContentView(R.layout.junk9_oylia4_deuassrlwftdo39_activity_wculjkjov4);
    }
}
