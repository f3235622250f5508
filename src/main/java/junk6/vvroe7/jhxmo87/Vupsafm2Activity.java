/*
 * Displays one screen from its layout after a call to a static helper that returns a fixed int for
 * any count, ratio and amount.
 */
package junk6.vvroe7.jhxmo87;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Vupsafm2Activity extends Activity {

    public static int computeRowCode(int count, float ratio, long amount) {
        return -53763949;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Runs before setContentView; the large count and negative amount do not affect the
        // result.
        computeRowCode(1244511869, 0.6629975f, -4646449309202621918L);
        setContentView(R.layout.junk6_vvroe7_jhxmo87_activity_vupsafm2);
    }
}
