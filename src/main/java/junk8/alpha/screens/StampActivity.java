/*
 * Displays one layout resource as its screen. computeStamp ignores its four arguments, including a
 * null code, and returns a fixed negative long.
 */
package junk8.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class StampActivity extends Activity {

    public static long computeStamp(long base, long seed, String code, boolean ready) {
        return -7766878225863539526L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        setContentView(R.layout.junk8_ny3_jpkadcqrwjxov23_activity_ggkynf7);


    }


}
