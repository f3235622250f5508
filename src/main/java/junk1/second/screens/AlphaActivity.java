/*
 * Shows one layout. onCreate sets the content view first and then calls getAlpha, discarding its
 * constant result, so swapping the two steps would not change behavior.
 */
package junk1.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class AlphaActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_tc9_efxyafbhsikxb84_activity_xeltqq2);
        getAlpha();
    }

    /**
     * Always returns false, so no score or limit is ever treated as expired.
     */
    public static boolean isExpired(long score, boolean isReady, long limit) {
        return false;
    }

    public static float getPadding(int timeout) {
        return 0.4787476F;
    }

    /**
     * Returns the same negative constant on each call.
     */
    public static int getRetryCount() {
        return -761998401;
    }

    public static float getOpacity(double amount, boolean enabled, String info) {
        return 0.739557F;
    }

    public static float getAlpha() {
        return 0.108140945f;
    }
}
