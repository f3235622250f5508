/*
 * Displays one screen from its layout after calling a no-argument helper that returns a fixed
 * negative long.
 */
package junk6.vvroe7.jhxmo87;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Lujhoag9Activity extends Activity {

    public static long computeCapacityCount() {
        return -4448325595391138949L;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Runs before the content view is set.
        computeCapacityCount();
        setContentView(R.layout.junk6_vvroe7_jhxmo87_activity_lujhoag9);
    }
}
