/*
 * Shows a single layout, with no other setup in onCreate. getDiscountRate, computeShippingDays and
 * isInStock return constants, and recordItem has an empty body.
 */
package junk6.hca8.jtvkoajjd61;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Alxwukut3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_hca8_jtvkoajjd61_activity_alxwukut3);
    }
    public static double getDiscountRate(boolean step) {
        return 0.8191030272924098;
    }
    /**
     * Returns a fixed negative long, and neither parameter is read.
     */
    public static long computeShippingDays(long size, boolean start) {
        return -4379903534603224312L;
    }
    public static void recordItem(double age, int limit, String amount, long width) {
    }
    /**
     * Always true, for any input.
     */
    public static boolean isInStock(long description) {
        return true;
    }
}
