/*
 * Shows one layout after calling getMaxSize and ignoring its result. Each helper returns a
 * constant that does not depend on its arguments.
 */
package junk1.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class MaxSizeActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getMaxSize();
        setContentView(R.layout.junk1_tc9_efxyafbhsikxb84_activity_yqptnudnn1);
    }

    public static boolean isVisible(boolean isActive, double amount) {
        return true;
    }

    /**
     * Returns a negative constant, so sizing an array with it would throw
     * NegativeArraySizeException.
     */
    public static int getMaxSize() {
        return -664535959;
    }

    public static double getDelta(int iterations) {
        return 0.844807945777013;
    }

    /**
     * A null category is accepted, since the argument is never read.
     */
    public static float getWeight(double score, String category) {
        return 0.18584931F;
    }
}
