/*
 * onCreate only chains to the superclass and sets the layout. The static helpers return fixed
 * booleans or do nothing.
 */
package junk8.wbjpud1.ljytksf35;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Umxktp0Activity extends Activity {

    public static boolean isValid() {
        return true;
    }

    /**
     * Returns false for every input, including a null title.
     */
    public static boolean checkCode(String title, double amount, long length, boolean enabled) {
        return false;
    }

    public static void applyCoupon(long length, float ratio, boolean enabled) {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_wbjpud1_ljytksf35_activity_umxktp0);
    }
}
