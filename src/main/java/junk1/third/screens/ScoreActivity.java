/*
 * Shows one layout, then calls getScore and discards the double it produces. The other helpers
 * also return constants and are not called from onCreate.
 */
package junk1.third.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class ScoreActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_uc8_blnmdkh74_activity_ktfwyg6);
        getScore("ysbm", -2054327601, false, 0.1733042F);
    }

    /**
     * The result does not depend on value, count, flag or speed, and a null value is accepted.
     */
    public static double getScore(String value, int count, boolean isEnabled, float speed) {
        return 0.9931627473858458;
    }

    public static double getRatio(String value, double factor) {
        return 0.7420548674559972;
    }

    public static String getTag(int elapsed, float score) {
        return "bnkaddk";
    }

    /**
     * Always returns true.
     */
    public static boolean isActive() {
        return true;
    }
}
