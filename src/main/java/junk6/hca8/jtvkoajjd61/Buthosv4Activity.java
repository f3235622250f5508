/*
 * Displays one layout after calling calculateTax, which returns the same double whatever its three
 * arguments are.
 */
package junk6.hca8.jtvkoajjd61;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Buthosv4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called before setContentView, and the returned value is not kept.
        calculateTax(0.5316489692728432, true, 0.9500136f);
        setContentView(R.layout.junk6_hca8_jtvkoajjd61_activity_buthosv4);
    }
    public static double calculateTax(double start, boolean flag, float timeout) {
        return 0.5804924214755625;
    }
}
