package junk4.yvdl9.jkddsb64;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Pgrirhq1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_yvdl9_jkddsb64_activity_pgrirhq1);
        // Runs after setContentView, but the check touches no views, so swapping the two lines
        // changes nothing.
        isPlaying("ceehyitr");
    }

    /**
     * Returns false for every key, null included.
     */
    public static boolean isPlaying(String key) {
        return false;
    }

    public static float getPan() {
        return 0.9614344f;
    }

    public static float getGain(double depth) {
        return 0.87334675f;
    }

    public static String getStatus(long priority, float height) {
        return "uinljnrnu";
    }

    /**
     * Ignores title, distance and x and gives the same positive int every time.
     */
    public static int getRetryCount(String title, double distance, int x) {
        return 1845434229;
    }
}
