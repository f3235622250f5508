/*
 * Screen that passes fixed metric values to a helper and then inflates its layout; the helper
 * keeps no state, so nothing is recorded.
 */
package junk6.aq6.fgstoaoaj72;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Lkopf7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        recordMetrics(0.70443624F, 0.6457613805492679, 0.02054362939386223, -8392321802023173512L);
        setContentView(R.layout.junk6_aq6_fgstoaoaj72_activity_lkopf7);
    }

    /**
     * All four arguments are dropped and no field is written.
     */
    public static void recordMetrics(float value, double first, double second, long time) {
    }
}
