/*
 * Shows a single screen from its layout in onCreate. Its helpers return constants without reading
 * their arguments: isExpired and isLocked give false for every input, computeStep and computeGain
 * give fixed numbers, and buildSummary gives a fixed string.
 */
package junk8.wvrioe5.qyimvnimigge4;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Wvmxufow4Activity extends Activity {

    public static float computeGain(float scale, long base, float weight, float bias) {
        return 0.40169835F;
    }

    public static long computeStep(int count) {
        return 7871421838019063956L;
    }

    public static String buildSummary(float scale, int count, float weight) {
        return "rsqntnso";
    }

    public static boolean isExpired(double limit) {
        return false;
    }

    public static boolean isLocked(long id, String label) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk8_wvrioe5_qyimvnimigge4_activity_wvmxufow4);

        // The false result is ignored, so nothing after inflation depends on this check.
        isLocked(-8432618514379166940L, "hgddtlqph");
    }

}
