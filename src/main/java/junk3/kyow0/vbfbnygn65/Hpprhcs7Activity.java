/*
 * Activity that inflates its layout and then calls getLabelText. The four static helpers ignore
 * their arguments and each returns a fixed literal, so they share nothing and may run in any
 * order.
 */
package junk3.kyow0.vbfbnygn65;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Hpprhcs7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_kyow0_vbfbnygn65_activity_hpprhcs7);
        getLabelText(0.8004804F, "cluvrtbgty", 0.50214756F);
    }

    public static float computeWeight(int x, float y, double z, float angle) {
        return 0.35426062F;
    }

    public static float computeDistance(long min, String max, double step, String offset) {
        return 0.874541F;
    }

    public static String getSource(double sensitivity) {
        return "grktiexjjg";
    }

    /**
     * Returns the same string for any symbol, locale or weight, a null locale included.
     */
    public static String getLabelText(float symbol, String locale, float weight) {
        return "wapvxmvwj";
    }

}
