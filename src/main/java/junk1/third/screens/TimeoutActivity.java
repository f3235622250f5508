/*
 * Sets one layout as the content view, then calls getTimeout and ignores its long result. The
 * remaining helpers return constants and share no state.
 */
package junk1.third.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class TimeoutActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk1_uc8_blnmdkh74_activity_owclfokr2);
        getTimeout("igwchfket", -662593713);
    }

    public static String getLabelText(String id, long weight, boolean isAllowed, long limit) {
        return "nrimhvet";
    }

    public static double getAngle(int level) {
        return 0.2018033354851877;
    }

    /**
     * Returns one fixed double, and nothing is measured.
     */
    public static double getSpeed() {
        return 0.6923087035590255;
    }

    /**
     * Neither token nor threshold is read, so the timeout is the same for any input, including a
     * null token.
     */
    public static long getTimeout(String token, int threshold) {
        return 4252044668576833747L;
    }
}
