/*
 * Calls getTotal, drops its constant result, and inflates the layout.
 */
package junk8.wbjpud1.ljytksf35;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Chstgsn3Activity extends Activity {

    /**
     * Takes no input and returns the same double on every call.
     */
    public static double getTotal() {
        return 0.21246658051329637;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getTotal();
        setContentView(R.layout.junk8_wbjpud1_ljytksf35_activity_chstgsn3);
    }
}
