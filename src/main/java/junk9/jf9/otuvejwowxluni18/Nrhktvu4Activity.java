/*
 * An Android screen that calls one static text helper before showing its layout; the other helpers
 * either do nothing or return a constant.
 */
package junk9.jf9.otuvejwowxluni18;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Nrhktvu4Activity extends Activity {
    public static boolean isEnabled(boolean enabled, float ratio) {
        return false;
    }

    /**
     * Empty body, so neither the label nor the count is recorded anywhere.
     */
    public static void logEntry(String label, int count) {
    }

    public static String statusText(boolean enabled, int limit, double factor, String prefix) {
        return "sgxrktbq";
    }

    public static boolean isVisible(float offset, double ratio, int count) {
        return false;
    }

    /**
     * Returns the same negative constant whatever created, updated and factor are, so it does not
     * reflect the gap between the two times.
     */
    public static long elapsedMillis(long created, long updated, float factor) {
        return -3717783803617811891L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned string is not kept; only the order, before setContentView, matters here.
        Nrhktvu4Activity.statusText(false, -1919316537, 0.3273851250772142, "bwdlds");
        setContentView(R.layout.junk9_jf9_otuvejwowxluni18_activity_nrhktvu4);
    }
}
