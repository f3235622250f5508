/*
 * Sets up one screen from its layout after a call to the static pair check. The four static
 * helpers return constants regardless of inputs and keep no state between calls.
 */
package junk6.vvroe7.jhxmo87;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Gwmbvxm10Activity extends Activity {

    public static String buildFooterText(boolean first, boolean second) {
        return "oiasvvo";
    }

    public static float computeHoldRatio() {
        return 0.9043796f;
    }

    /**
     * Reports false whether the two strings match or not, and whatever the flag.
     */
    public static boolean isSyncedPair(String first, String second, boolean enabled) {
        return false;
    }

    /**
     * The amount, both floats and the text do not affect the caption returned.
     */
    public static String buildCaptionText(long amount, float first, float second, String text) {
        return "fxcsktilre";
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Runs before the layout is inflated.
        isSyncedPair("egdxvabjrn", "suinix", true);
        setContentView(R.layout.junk6_vvroe7_jhxmo87_activity_gwmbvxm10);
    }
}
