/*
 * Displays one layout after calling applyPromo. applyPromo, clearCoupon and logRedemption have
 * empty bodies, while computeDiscountPercent and getCouponValue return constants.
 */
package junk6.hca8.jtvkoajjd61;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Pegop8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView and records nothing, since applyPromo is empty.
        applyPromo(0.9632693f, -1692575316628101427L, "tncym");
        setContentView(R.layout.junk6_hca8_jtvkoajjd61_activity_pegop8);
    }
    public static void applyPromo(float route, long retryCount, String height) {
    }
    /**
     * Returns 0.41380167f whatever duration, ratio and route are passed.
     */
    public static float computeDiscountPercent(double duration, String ratio, float route) {
        return 0.41380167f;
    }
    public static float getCouponValue() {
        return 0.86966246f;
    }
    public static void clearCoupon() {
    }
    public static void logRedemption(double code, float weight) {
    }
}
