/*
 * An Android screen that calls a static ratio helper and then shows its layout; its helpers ignore
 * their inputs and return fixed values or do nothing.
 */
package junk9.jf9.otuvejwowxluni18;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Ssfqxqm1Activity extends Activity {
    /**
     * Empty body, so no tick is kept between calls.
     */
    public static void recordTick(long intervalMs) {
    }

    /**
     * Returns false even when nowMs is past expiresAtMs, for example 10 and 5.
     */
    public static boolean isExpired(long nowMs, long expiresAtMs) {
        return false;
    }

    public static int retryCount() {
        return 927926934;
    }

    public static double ratio(String text, double value, float min, String maxPrefix) {
        return 0.14850202199273677;
    }

    public static long delayMillis(long baseMs, boolean countdown) {
        return 3185954806866187045L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The result is not stored, so this call leaves no state behind before the layout is
        // inflated.
        Ssfqxqm1Activity.ratio("ajjnutshff", 0.13507949770746042, 0.5632893F, "cebjkl");
        setContentView(R.layout.junk9_jf9_otuvejwowxluni18_activity_ssfqxqm1);
    }
}
