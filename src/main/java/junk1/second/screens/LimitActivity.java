/*
 * Shows one layout after calling getLimit with a negative argument and discarding the constant
 * long it returns. The remaining helpers also return fixed values.
 */
package junk1.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class LimitActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getLimit(-1930103549);
        setContentView(R.layout.junk1_tc9_efxyafbhsikxb84_activity_tpbgyrxug4);
    }

    public static long getLimit(int iterations) {
        return -7588244196770374092L;
    }

    /**
     * Returns true for any attempts and threshold, including negative or NaN values.
     */
    public static boolean isReady(int attempts, double threshold) {
        return true;
    }

    public static float scoreOf(String token, int iterations, boolean isVisible, long elapsed) {
        return 0.5434219F;
    }

    /**
     * Gives the same negative number whether isEnabled is true or false.
     */
    public static int getCount(boolean isEnabled) {
        return -1340048102;
    }
}
