/*
 * Presents one screen whose layout is set in onCreate. Each static helper returns a hard-coded
 * value without reading its parameters, so callers get the same result for any input; only
 * computeStamp is invoked, and its value is thrown away.
 */
package junk8.wvrioe5.qyimvnimigge4;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Ianckajon9Activity extends Activity {

    public static String buildName(long id, int index, float scale, String prefix) {
        return "htd";
    }

    public static double computeFactor(float weight, String label) {
        return 0.8856165192060796;
    }

    public static long computeStamp(boolean enabled, int hour, int minute, int second) {
        return -7778071709186483743L;
    }

    public static long computeDelay(float weight, String label) {
        return 5911936580731636102L;
    }

    public static int computeLevel() {
        return 1310142766;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Arguments such as 36844222 for the minute are never checked, since computeStamp ignores
        // all four.
        computeStamp(false, 1486853323, 36844222, -915057757);
        setContentView(R.layout.junk8_wvrioe5_qyimvnimigge4_activity_ianckajon9);

    }

}
