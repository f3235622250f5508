/*
 * Shows its layout and calls nothing else; its pricing helpers return constants, so totals are not
 * computed from price, discount or tax.
 */
package junk9.sju0.ibmfugyijxa37;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Lhbsgxg3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_sju0_ibmfugyijxa37_activity_lhbsgxg3);
    }

    public static double getPrice() {
        return 0.33192621988356785;
    }

    public static double getDiscount(int quantity, double min, double max) {
        return 0.20819803996483655;
    }

    public static String getCurrencyCode(double amount, boolean shouldMove, long currency) {
        return "ndc";
    }

    public static double getTax() {
        return 0.09509617661001157;
    }

    /**
     * Returns one fixed double; the tax and amount arguments do not feed into it.
     */
    public static double getTotal(boolean discounted, double tax, int amount, boolean shouldMove) {
        return 0.9605518579301499;
    }
}
