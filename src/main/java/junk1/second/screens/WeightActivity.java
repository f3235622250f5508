/*
 * Shows one layout after calling measureWeight and discarding the double it returns. The static
 * helpers share no state and each returns one constant, so none of them affects what the screen
 * displays.
 */
package junk1.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class WeightActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        measureWeight("hdi", 0.23778623F);
        setContentView(R.layout.junk1_tc9_efxyafbhsikxb84_activity_gcjgdi3);
    }

    public static double computeRatio(float ratio, long elapsed, boolean enabled) {
        return 0.818415868685157;
    }

    public static long getDuration() {
        return 2321428929753771321L;
    }

    /**
     * Returns false for all four combinations of isLocked and hasError.
     */
    public static boolean isMatch(boolean isLocked, boolean hasError) {
        return false;
    }

    /**
     * key and alpha are not read, so a null key still yields the same value.
     */
    public static double measureWeight(String key, float alpha) {
        return 0.9176129517992911;
    }

    public static float scaleFactor(long timestamp, float bias, boolean enabled) {
        return 0.104887426f;
    }
}
