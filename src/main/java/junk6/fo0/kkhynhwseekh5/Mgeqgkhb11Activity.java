/*
 * Shows one screen backed by a layout. All five static methods return fixed literals, so
 * scaleByTime, formatDuration, estimateCost and getVolumeLevel give the same result for any
 * arguments.
 */
package junk6.fo0.kkhynhwseekh5;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Mgeqgkhb11Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Evaluated before inflation, and the rate it returns is not used further here.
        getDefaultRate();
        setContentView(R.layout.junk6_fo0_kkhynhwseekh5_activity_mgeqgkhb11);
    }
    public static double getDefaultRate() {
        return 0.3375938955502249;
    }
    public static double scaleByTime(long timeout) {
        return 0.21966735463538734;
    }
    public static String formatDuration(long retryCount) {
        return "dkwajdfc";
    }
    /**
     * None of the four parameters is read, so a null tag is accepted.
     */
    public static double estimateCost(String tag, long version, long code, float timestamp) {
        return 0.8327743029667334;
    }
    public static float getVolumeLevel(int total, boolean message) {
        return 0.12426531f;
    }
}
