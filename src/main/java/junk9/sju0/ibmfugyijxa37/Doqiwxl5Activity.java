/*
 * Only inflates its layout on creation; none of its static helpers are called here, and each
 * returns a fixed literal or does nothing.
 */
package junk9.sju0.ibmfugyijxa37;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Doqiwxl5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_sju0_ibmfugyijxa37_activity_doqiwxl5);
    }

    public static double getScore(int level, int score, String tag, float quality) {
        return 0.4431887974190789;
    }

    public static String getTitle() {
        return "fpld";
    }

    public static String getSubtitle(long ref, long style) {
        return "vgpclpvlb";
    }

    /**
     * Empty; this class holds no cache to clear.
     */
    public static void clearCache() {
    }

    public static long getExpiry(boolean spec) {
        return -8788880539536081293L;
    }
}
