/*
 * formatSummary is called with fixed arguments before the layout is inflated, and its returned
 * string is ignored. Each static helper here returns a constant, and none of them depends on
 * another.
 */
package junk8.urq1.mdjrhsuaaruf45;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Psltolbhp3Activity extends Activity {

    /**
     * No argument is read, so the negative length passed from onCreate gives the same result as
     * any other value.
     */
    public static String formatSummary(int length, int count, double amount) {
        return "ouru";
    }

    public static long nextId(boolean enabled, double amount) {
        return 4211897912272002575L;
    }

    public static String toLabel(long length) {
        return "vknrlw";
    }

    public static float getRating() {
        return 0.59386945F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatSummary(-2147229638, 1742418766, 0.19125259066453093);
        setContentView(R.layout.junk8_urq1_mdjrhsuaaruf45_activity_psltolbhp3);
    }
}
