/*
 * Activity that sets its layout and then calls computeVolume, which returns 0.33364218 for any
 * ratio, flag or id.
 */
package junk3.gcdby1.imcoo73;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Vcitplvd3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_gcdby1_imcoo73_activity_vcitplvd3);
        // Uses no views, so it could also run before setContentView.
        computeVolume(0.3041360170650572D, false, 3526771059230726091L);
    }

    public static float computeVolume(double ratio, boolean enabled, long id) {
        return 0.33364218F;
    }

}
