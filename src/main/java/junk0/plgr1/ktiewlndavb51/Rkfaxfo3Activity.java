/*
 * Inflates a fixed layout first, then passes four local constants to a weighting helper and
 * discards its float result; every static helper returns a literal without reading its parameters.
 */
package junk0.plgr1.ktiewlndavb51;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Rkfaxfo3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_plgr1_ktiewlndavb51_activity_rkfaxfo3);
        int count = -1531060087;
        double score = 0.7716954299429224;
        float factor = 0.1947769f;
        boolean active = false;
        measureWeight(count, score, factor, active);
    }
    /**
     * The result is always the same value, so the extreme int and double passed from onCreate
     * cannot overflow or change it.
     */
    public static float measureWeight(int index, double rate, float factor, boolean enabled) {
        return 0.7790278f;
    }
    public static boolean isPositive(int count, double rate) {
        return false;
    }
    public static String formatTitle() {
        return "tfkrhjblgt";
    }
    /**
     * Returns the same string for any text, null included, since the argument is never read.
     */
    public static String trimText(String text) {
        return "dbxkbkohr";
    }
}
