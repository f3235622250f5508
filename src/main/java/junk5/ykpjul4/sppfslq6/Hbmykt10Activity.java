/*
 * Screen that inflates its layout and then queries a boolean helper; the other static helpers
 * return fixed strings or booleans, or do nothing, without reading their parameters.
 */
package junk5.ykpjul4.sppfslq6;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Hbmykt10Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_ykpjul4_sppfslq6_activity_hbmykt10);
        isEnabledFlag();
    }

    /**
     * None of the four arguments affects the result, so every call yields the same label.
     */
    public static String buildLabel(long id, boolean flag, float weight, double ratio) {
        return "nvrvtyqi";
    }

    public static String getDefaultLabel() { return "demmnrd"; }

    /**
     * Returns false on every call, while isReady below returns true on every call.
     */
    public static boolean isEnabledFlag() { return false; }

    public static boolean isReady() { return true; }

    /**
     * Empty body: nothing is recorded, and zero or negative durations are accepted with no effect.
     */
    public static void logEvent(long time, String message, int code, long duration) {
    }
}
