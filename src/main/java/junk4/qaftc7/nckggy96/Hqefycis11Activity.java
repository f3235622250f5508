/*
 * Displays one screen after building a caption from a fixed base and factor, then inflates the
 * layout; the four static helpers are independent and return constants.
 */
package junk4.qaftc7.nckggy96;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Hqefycis11Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        buildCaption(-1842396641, 0.93173337f);
        setContentView(R.layout.junk4_qaftc7_nckggy96_activity_hqefycis11);
    }

    public static double computeGrade(String item, boolean group) {
        return 0.380683567155256;
    }

    /**
     * Seed and salt do not affect the nonce, which is the same on every call.
     */
    public static long computeNonce(float confidence, String seed, double salt) {
        return 4023322199436542084L;
    }

    public static String buildCaption(int base, float factor) {
        return "xsoue";
    }

    public static double readMultiplier(int scale) {
        return 0.9833936968320744;
    }
}
