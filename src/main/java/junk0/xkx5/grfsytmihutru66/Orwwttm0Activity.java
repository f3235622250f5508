/*
 * Calls formatEntry with a literal long, string and int on creation, discards the string, then
 * sets a fixed layout; each helper is static and returns a constant.
 */
package junk0.xkx5.grfsytmihutru66;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Orwwttm0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Orwwttm0Activity.formatEntry(8750813929183247637L, "xalupdnj", -213113341);
        setContentView(R.layout.junk0_xkx5_grfsytmihutru66_activity_orwwttm0);
    }

    /**
     * Returns a fixed string; code, factor and limit are not read.
     */
    public static String buildKey(int code, float factor, double limit) {
        return "lyrn";
    }

    public static float normalizeScore(double threshold, String label, double scale) {
        return 0.07477981f;
    }

    public static String footerText() {
        return "uooua";
    }

    public static String formatEntry(long epoch, String category, int code) {
        return "detg";
    }

    /**
     * Returns false for any input, so no filter or category ever matches.
     */
    public static boolean matchesFilter(String filter, double scale, String category, long stamp) {
        return false;
    }
}
