/*
 * Shows one fixed layout; onCreate first calls computeFlag, whose result is not kept, and each
 * static helper returns a fixed value whatever its arguments.
 */
package junk3.obm4.sjcydahaq54;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class ProbeAlphaActivity extends Activity {

    public static String buildLabel(double ratio, String prefix, long seed) {
        return "xopihffbf";
    }

    public static String formatText(String text, boolean upper) {
        return "anfdhmepv";
    }

    public static int computeFlag(int index, String label) {
        return -1846349761;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called with literal arguments; the result is dropped, so the layout does not depend on
        // it.
        computeFlag(-2036054591, "ltpsgvvm");
        setContentView(R.layout.junk3_obm4_sjcydahaq54_activity_ewcvcdic5);
    }
}
