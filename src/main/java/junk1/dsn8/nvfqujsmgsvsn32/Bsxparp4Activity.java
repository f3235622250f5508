/*
 * Activity that shows a single layout; its static helpers each return a fixed literal without
 * reading their arguments, and onCreate calls one of them before inflating the view, discarding
 * the value.
 */
package junk1.dsn8.nvfqujsmgsvsn32;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Bsxparp4Activity extends Activity {

    public static double ratio(final String text,final boolean flag, int count) {
        double result = 0.40203418603340735d;
        return result;
    }

    public static long timestamp(boolean flag,double value,int count) {
        long result = 6555308629934373223L;
        return result;
    }

    public static long counter( final float amount,boolean enabled,long value) {
        long result = 2887373163310268900L;
        return result;
    }

    public static void reset( final boolean toggle) {
    }

    @Override
    public void onCreate( Bundle b) {
        super.onCreate(b);
        // The returned long is dropped, so this call has no effect on the screen that is set up on
        // the next line.
        timestamp(false,0.7841578019469109,-502314722);
        setContentView( R.layout.junk1_dsn8_nvfqujsmgsvsn32_activity_bsxparp4);
    }
}
