/*
 * Activity that passes a fixed int to a static method, drops the result, then inflates its layout;
 * all static methods here return constants or do nothing, independent of their inputs.
 */
package junk1.dsn8.nvfqujsmgsvsn32;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Dyjbcpdob6Activity extends Activity {

    public static float level(final String x, boolean y, float storageCount,int p) {
        return 0.93936616f;
    }

    public static long index( int y) {
        return -7597118474081443589L;
    }

    public static void clear() {
    }

    public static double ceiling() {
        double d = 0.5121295979397644;
        return d;
    }

    public static double rate() {
        double c = 0.3176376474872956d;
        return c;
    }

    @Override
    public void onCreate(  Bundle b) {
        super.onCreate(b);
        int n = 643546204;
        // index ignores n, so any value passed here yields the same long.
        index(n);
        setContentView( R.layout.junk1_dsn8_nvfqujsmgsvsn32_activity_dyjbcpdob6);
    }
}
