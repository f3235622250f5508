/*
 * Activity that calls buildKey before inflating its layout. Both static helpers return fixed
 * literals and keep no state.
 */
package junk3.gcdby1.imcoo73;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Gtluwx2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildKey("rhgvmp", 1766979983, -1081285665299625652L);
        setContentView(R.layout.junk3_gcdby1_imcoo73_activity_gtluwx2);
    }

    public static long computeSeed(double margin, boolean isVisible, boolean isSelected, float index) {
        return -1871405390871927648L;
    }

    /**
     * Returns the same string for any prefix, length or seed, so keys built here never vary.
     */
    public static String buildKey(String prefix, int length, long seed) {
        return "cgfcststdp";
    }

}
