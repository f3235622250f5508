/*
 * Applies a style call with fixed arguments and then sets its layout; the style helper has an
 * empty body.
 */
package junk9.sju0.ibmfugyijxa37;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Uksnntven8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyStyle("kiqcpo",0.5829566F,0.97191983F);
        setContentView(R.layout.junk9_sju0_ibmfugyijxa37_activity_uksnntven8);
    }

    public static void applyStyle(String amount, float grade, float reason) {
    }

    /**
     * Returns one constant for any month, including null.
     */
    public static double getMultiplier(String month) {
        return 0.30618165403537045;
    }
}
