/*
 * Shows one layout after calling isAllowed and ignoring its result, which is always false.
 * resetState is not invoked.
 */
package junk1.third.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class AllowedActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isAllowed("pmmqhb", 0.81832194F);
        setContentView(R.layout.junk1_uc8_blnmdkh74_activity_lfppr1);
    }

    public static boolean isAllowed(String key, float speed) {
        return false;
    }

    /**
     * The body is empty, so nothing is reset and all four arguments go unused.
     */
    public static void resetState(int size, float factor, long elapsed, boolean isValid) {}
}
