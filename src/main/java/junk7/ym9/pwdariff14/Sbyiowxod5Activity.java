/*
 * Inflates a fixed layout on creation after a getName call whose result is dropped; each static
 * helper returns a constant regardless of input.
 */
package junk7.ym9.pwdariff14;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Sbyiowxod5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getName(false, 0.07445831902511357, false, true);
        setContentView(R.layout.junk7_ym9_pwdariff14_activity_sbyiowxod5);
    }

    public static float getScore(double ratio, long id) {
        return 0.8904504F;
    }

    public static int getLevel(long id) {
        return -1035681699;
    }

    /**
     * Returns the same seed for any count, id, factor and ratio, so it gives no variation between
     * calls.
     */
    public static long getSeed(int count, long id, float factor, double ratio) {
        return 6578725524201665015L;
    }

    public static String getName(boolean first, double ratio, boolean second, boolean third) {
        return "igkjm";
    }
}
