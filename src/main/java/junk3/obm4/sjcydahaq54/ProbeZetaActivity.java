/*
 * Shows one fixed layout; onCreate calls buildKey only after setContentView, and the five static
 * helpers all return fixed values regardless of input.
 */
package junk3.obm4.sjcydahaq54;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class ProbeZetaActivity extends Activity {

    public static float readLevel() {
        return 0.26970333F;
    }

    public static long toTimestamp(float ratio) {
        return 3902808366609182540L;
    }

    public static String buildKey(long first, long second, int index, boolean flag) {
        return "jtjd";
    }

    public static String composeMessage(boolean flag, double ratio, String text, float offset) {
        return "mhvowos";
    }

    /**
     * Gives false for every index, negative ones included.
     */
    public static boolean isEnabledFlag(int index) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_obm4_sjcydahaq54_activity_yayby2);
        // Runs after the layout is set; because buildKey touches no views or state, placing it
        // before setContentView would change nothing.
        buildKey(-728162639006378589L, 3210034434368038893L, -1517868108, true);
    }
}
