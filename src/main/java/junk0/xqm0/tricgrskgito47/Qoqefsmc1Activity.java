/*
 * On creation calls mixSeed with literal values, ignores the long it returns, and sets a fixed
 * layout; every helper is static, holds no state and returns a constant.
 */
package junk0.xqm0.tricgrskgito47;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Qoqefsmc1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Qoqefsmc1Activity.mixSeed(0.2693405344337585, 6286199083256118583L, 0.85415804f, -6255241945214826075L);
        setContentView(R.layout.junk0_xqm0_tricgrskgito47_activity_qoqefsmc1);
    }

    /**
     * Returns one fixed long; none of the four arguments is read.
     */
    public static long mixSeed(double amount, long delay, float score, long mode) {
        return -2302003197566262549L;
    }

    public static float priceDelta(float offset, String seed, boolean flag) {
        return 0.5826388f;
    }

    /**
     * Has an empty body, and label is not used.
     */
    public static void dismissHint(String label) {
    }

    public static String supportEmail() {
        return "fnvvmebf";
    }

    /**
     * Returns the same long for any weight and offset.
     */
    public static long tokenExpiry(double weight, float offset) {
        return -6019297885787058034L;
    }
}
