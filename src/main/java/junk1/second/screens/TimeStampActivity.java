/*
 * Shows one layout, then calls getTimeStamp and discards its value. Every static helper returns a
 * literal constant and reads none of its arguments, so the order of calls does not matter.
 */
package junk1.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class TimeStampActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_tc9_efxyafbhsikxb84_activity_ospjmgno0);
        getTimeStamp();
    }

    public static long getHash(double level, int attempts) {
        return -5122559139966335470L;
    }

    public static float adjustLevel(int score, boolean isActive, float threshold) {
        return 0.7869096F;
    }

    /**
     * Gives the same cost for any tag, attempt count, beta or flag, including a null tag.
     */
    public static double estimateCost(String tag, int attempts, double beta, boolean isEnabled) {
        return 0.7885097950010764;
    }

    public static float getBaseRate() {
        return 0.100656986f;
    }

    /**
     * Returns a fixed long and reads no clock, so repeated calls never advance.
     */
    public static long getTimeStamp() {
        return 4273851585460038591L;
    }
}
