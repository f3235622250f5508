/*
 * Activity that only inflates one layout; its two static helpers return fixed values whatever
 * arguments are passed, and nothing in this class calls them.
 */
package junk1.dsn8.nvfqujsmgsvsn32;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Kvubhs0Activity extends Activity {

    public static double quality(int q,boolean b,int x) {
        return 0.5309980637022057d;
    }

    public static String label(long l,boolean b, float f) {
        return "veb";
    }

    @Override
    public void onCreate( Bundle b) {
        super.onCreate(b);
        setContentView( R.layout.junk1_dsn8_nvfqujsmgsvsn32_activity_kvubhs0);
    }


}
