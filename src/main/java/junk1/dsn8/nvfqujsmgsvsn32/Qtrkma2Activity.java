/*
 * Activity that calls balance with literal arguments, ignores its constant int result, and then
 * inflates its layout; balance never reads its parameters.
 */
package junk1.dsn8.nvfqujsmgsvsn32;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Qtrkma2Activity extends Activity {

    public static int balance(float r,double ratio,boolean b, boolean c) {
        return -2058314023;
    }

    @Override
    public void onCreate( Bundle b) {
        super.onCreate(b);
        balance(0.5141512f, 0.14933295203796138d, true, false);
        setContentView( R.layout.junk1_dsn8_nvfqujsmgsvsn32_activity_qtrkma2);
    }

}
