/*
 * Activity whose onCreate inflates its layout first and then calls a static helper; every helper
 * here either does nothing or returns a literal fixed in code, ignoring its parameters.
 */
package junk1.dsn8.nvfqujsmgsvsn32;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Dstqf1Activity extends Activity {

    public static void log( final String text) {
    }

    public static int weight( long x,double y,long z) {
        return -903860697;
    }

    public static int limit( long x,boolean y,int z) {
        int b = 112317413;
        return b;
    }

    public static long offset(  double y,float x) {
        long result = 9180907790741708331L;
        return result;
    }

    public static double scale(float m) {
        double f = 0.22328439923149634d;
        return f;
    }

    @Override
    public void onCreate(  Bundle b) {
        super.onCreate(b);
        setContentView( R.layout.junk1_dsn8_nvfqujsmgsvsn32_activity_dstqf1);
        // Runs after setContentView, so the layout is already in place; the returned long is
        // discarded.
        offset(0.11294680890462228d, 0.47533977f);
    }

}
