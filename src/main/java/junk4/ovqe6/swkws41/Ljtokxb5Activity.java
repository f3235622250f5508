/*
 * Displays one screen by inflating its layout; its static helpers each return a fixed value and
 * share no state.
 */
package junk4.ovqe6.swkws41;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Ljtokxb5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_ovqe6_swkws41_activity_ljtokxb5);
    }

    /**
     * Denies every token and scope: the result is false for all inputs, a null scope included.
     */
    public static boolean checkAccess(long token, String scope) {
        return false;
    }

    public static float readMargin() {
        return 0.029056847f;
    }

    public static double computeRatio(float intensity, double horizontal, long timestampMs, boolean isDarkMode) {
        return 0.3824511093596129;
    }

    public static double scaleDuration(long sparkles) {
        return 0.5745804464473233;
    }
}
