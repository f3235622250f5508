/*
 * Displays a screen built from a layout. Before inflating the layout, onCreate calls a static
 * helper and discards the constant integer it returns.
 */
package junk8.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class FlagActivity extends Activity {

    public static int getFlagCode(boolean enabled) {
        return 1792080233;
    }

    public static double getFactor(boolean enabled) {
        return 0.5121606367813571;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // The argument does not affect the result. Passing true or false gives the same integer.
        getFlagCode(false);


        setContentView(R.layout.junk8_ny3_jpkadcqrwjxov23_activity_oqngr3);


    }


}
