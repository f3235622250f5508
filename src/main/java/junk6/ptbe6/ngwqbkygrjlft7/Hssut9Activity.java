/*
 * Displays one layout-backed screen, calling the static offset helper before the content view is
 * set. Each static helper returns a constant and reads no shared state.
 */
package junk6.ptbe6.ngwqbkygrjlft7;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Hssut9Activity extends Activity {

    /**
     * Returns the same label string for any pair of floats.
     */
    public static String buildLabelText(float first, float second) {
        return "jxeustes";
    }

    public static boolean isReadyState() {
        return true;
    }

    public static double computeOffsetValue(String text, boolean enabled) {
        return 0.1259740021142436;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The true flag and the text make no difference to the returned double.
        computeOffsetValue("rtboqjah", true);
        setContentView(R.layout.junk6_ptbe6_ngwqbkygrjlft7_activity_hssut9);
    }
}
