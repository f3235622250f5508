/*
 * Inflates one layout after calling buildAddressLine. getCouponCode, getMinimumSpend and
 * buildAddressLine return literals, isValidCoupon always returns false and showBanner has an empty
 * body.
 */
package junk6.hca8.jtvkoajjd61;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Jnolelvu6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before inflation, and its string result is not stored.
        buildAddressLine("brh", -5992478578156363318L);
        setContentView(R.layout.junk6_hca8_jtvkoajjd61_activity_jnolelvu6);
    }
    public static String getCouponCode(String language, float timestamp) {
        return "kspeqeov";
    }
    /**
     * Every combination of inputs is reported invalid.
     */
    public static boolean isValidCoupon(double state, double volume, String timestamp) {
        return false;
    }
    public static void showBanner(boolean ratio) {
    }
    public static double getMinimumSpend() {
        return 0.4455548318848084;
    }
    public static String buildAddressLine(String start, long flag) {
        return "yfpaac";
    }
}
