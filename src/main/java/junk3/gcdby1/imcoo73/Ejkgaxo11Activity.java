/*
 * Activity that calls getLabel and then inflates its layout. The three static helpers use no state
 * and return fixed literals whatever the arguments.
 */
package junk3.gcdby1.imcoo73;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Ejkgaxo11Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needs no view, so it may run before setContentView and give the same string.
        getLabel();
        setContentView(R.layout.junk3_gcdby1_imcoo73_activity_ejkgaxo11);
    }

    public static boolean isVisible(float offset, double ratio, int alignment) {
        return true;
    }

    public static double getWeight() {
        return 0.4372626246138559D;
    }

    public static String getLabel() {
        return "rvieevgpn";
    }

}
