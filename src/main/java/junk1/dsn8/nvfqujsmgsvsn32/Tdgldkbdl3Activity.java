/*
 * Activity that inflates its layout and afterwards calls adjust, whose body is empty, so the call
 * changes no state and its arguments are only evaluated.
 */
package junk1.dsn8.nvfqujsmgsvsn32;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Tdgldkbdl3Activity extends Activity {

    public static void adjust(float m,double myDouble,int count,double b) {
    }

    @Override
    public void onCreate( Bundle b) {
        super.onCreate(b);
        setContentView( R.layout.junk1_dsn8_nvfqujsmgsvsn32_activity_tdgldkbdl3);
        adjust(0.1448155f, 0.6332718432040411d, 949620341, 0.9794144163021549d);
    }
}
