/*
 * onCreate calls getQuantity, ignores the value, and sets the layout. The other static helpers
 * return fixed numbers or strings and keep no state.
 */
package junk8.wbjpud1.ljytksf35;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Dbyxvo10Activity extends Activity {

    public static float getPrice(long length, long offset) {
        return 0.6035011F;
    }

    public static long getOrderNumber(long length) {
        return 6848020252913130091L;
    }

    public static int getQuantity() {
        return 623398659;
    }

    /**
     * The amount is not read, so every call yields the same id string.
     */
    public static String buildOrderId(double amount) {
        return "aohncnwd";
    }

    public static float getDiscount() {
        return 0.3093999F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getQuantity();
        setContentView(R.layout.junk8_wbjpud1_ljytksf35_activity_dbyxvo10);
    }
}
