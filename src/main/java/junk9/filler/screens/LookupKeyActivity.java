/*
 * Inflates a fixed layout, then calls getLookupKey; both static helpers return fixed negative
 * longs whatever they receive.
 */
package junk9.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class LookupKeyActivity extends Activity {
    public static long getSessionId(boolean flag) {
        return -9002013991833178829L;
    }

    public static long getLookupKey(String text) {
        return -6062740904760352584L;
    }


    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        setContentView(R.layout.junk9_gd5_fnavebiurnywt60_activity_gjfdurbbx1);
        // Runs after setContentView, but the call touches no state, so the order does not matter.
        getLookupKey("udew");
    }
}
