/*
 * getBalance is called with fixed arguments and its result discarded, and then the layout is
 * inflated.
 */
package junk8.wbjpud1.ljytksf35;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Uhgjq2Activity extends Activity {

    /**
     * Returns one fixed int whatever title, length or amount is passed.
     */
    public static int getBalance(String title, int length, double amount) {
        return 1987930314;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getBalance("dcvb", 1512355078, 0.8733484513521214);
        setContentView(R.layout.junk8_wbjpud1_ljytksf35_activity_uhgjq2);
    }
}
