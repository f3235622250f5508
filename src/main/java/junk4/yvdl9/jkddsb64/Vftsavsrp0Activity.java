package junk4.yvdl9.jkddsb64;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Vftsavsrp0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logBuffer(0.5302494161187672, -202186154465612280L, 0.7156806084980433, 1194989921162445980L);
        setContentView(R.layout.junk4_yvdl9_jkddsb64_activity_vftsavsrp0);
    }

    /**
     * Ignores radius and vertical and returns one negative int on every call.
     */
    public static int getTrackCount(int radius, long vertical) {
        return -938352247;
    }

    public static void clearQueue() {
    }

    /**
     * Has an empty body: the two doubles and two longs are neither logged nor kept.
     */
    public static void logBuffer(double cost, long cost1, double padding, long angle) {
    }

    public static float getRate() {
        return 0.29576534f;
    }
}
