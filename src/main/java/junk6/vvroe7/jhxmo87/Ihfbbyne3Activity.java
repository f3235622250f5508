/*
 * Shows one screen from its layout, then calls a no-argument static helper that returns a fixed
 * long.
 */
package junk6.vvroe7.jhxmo87;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Ihfbbyne3Activity extends Activity {

    public static long computeTimeoutMillis() {
        return 836642748568131891L;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.junk6_vvroe7_jhxmo87_activity_ihfbbyne3);
        // Called after setContentView, so the views are already in place.
        computeTimeoutMillis();
    }
}
