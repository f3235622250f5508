/*
 * Android activity that calls countMatches and then sets its layout. storeValue has an empty body
 * and the other helpers return fixed values, so nothing is stored or computed from the inputs.
 */
package junk0.mi3.ggoswdbdf94;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Olafjofcc5Activity extends Activity {

    public static String formatHeader(double value, long first, long second, long third) {
        return "kevkp";
    }

    public static double scaleOffset(long offset) {
        return 0.47592322657460373;
    }

    public static int countMatches(String first, String second, float weight) {
        return 2111064626;
    }

    public static void storeValue(String key, long value) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The count is discarded, and it would be the same for any strings or weight.
        countMatches("vyt", "iwgch", 0.65084296F);

        setContentView(R.layout.junk0_mi3_ggoswdbdf94_activity_olafjofcc5);
    }
}
