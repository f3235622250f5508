/*
 * Shows one screen backed by a layout. formatOrderId and getStatusLabel return fixed strings,
 * hasMoreOrders is always true, and getTotalSpent returns a constant and is called once before
 * inflation.
 */
package junk6.hca8.jtvkoajjd61;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Mxrvyuw7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getTotalSpent();
        setContentView(R.layout.junk6_hca8_jtvkoajjd61_activity_mxrvyuw7);
    }
    /**
     * None of the parameters is read, so a null flag is accepted.
     */
    public static String formatOrderId(double route, double index, int limit, String flag) {
        return "fslni";
    }
    public static String getStatusLabel(int title) {
        return "chg";
    }
    public static boolean hasMoreOrders() {
        return true;
    }
    public static double getTotalSpent() {
        return 0.15998315693515486;
    }
}
