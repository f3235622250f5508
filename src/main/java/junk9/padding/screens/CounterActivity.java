/*
 * Inflates a fixed layout, then calls getCounter; both helpers return constants and describeMode
 * ignores its four arguments.
 */
package junk9.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class CounterActivity extends Activity {
    public static String describeMode(float ratio, int number, float otherRatio, long count) {
        return "liotbgu";
    }

    public static int getCounter() {
        return -127349304;
    }


    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        setContentView(R.layout.junk9_ip2_xxpgf80_activity_rmtlhhbi3);
        // Runs after setContentView, but only returns a value without touching the view.
        getCounter();
    }
}
