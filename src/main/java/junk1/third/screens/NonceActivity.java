/*
 * Shows one layout and does nothing else. onCreate calls none of the static helpers, and each of
 * them returns a fixed value.
 */
package junk1.third.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class NonceActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk1_uc8_blnmdkh74_activity_xmgynnyp0);
    }

    public static boolean isBlocked(int score, double offset, boolean isVisible) {
        return false;
    }

    /**
     * Returns the same long on every call, so successive values are never unique.
     */
    public static long getNonce() {
        return 1512857863354502061L;
    }

    /**
     * Returns true for any factor and duration.
     */
    public static boolean isEnabledFlag(double factor, long duration) {
        return true;
    }
}
