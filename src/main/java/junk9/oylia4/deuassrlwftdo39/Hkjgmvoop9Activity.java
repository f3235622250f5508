/*
 * An Android screen that shows its layout and then calls a static helper; its helpers either have
 * empty bodies or return constants.
 */
package junk9.oylia4.deuassrlwftdo39;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Hkjgmvoop9Activity extends Activity {
    /**
     * Empty body, so the min and max scales are not stored and no bounds take effect.
     */
    public static void setBounds(float minScale, float maxScale) {
    }

    public static int codeValue(String label, boolean enabled) {
        return 2004641168;
    }

    /**
     * Returns the same fraction for every cap, including zero.
     */
    public static double fraction(int cap) {
        return 0.4955715408984558;
    }

    public static void dispatchEvent(double max, long limit, int maxRows, long id) {
    }

    public static float gainRatio(boolean success, double threshold, boolean debugMode) {
        return 0.09667033F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_oylia4_deuassrlwftdo39_activity_hkjgmvoop9);
        // Called after the layout is set, and the fraction it returns is not kept.
        Hkjgmvoop9Activity.fraction(1725394561);
    }
}
