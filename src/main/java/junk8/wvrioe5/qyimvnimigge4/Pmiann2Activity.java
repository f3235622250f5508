/*
 * Sets up one screen from its layout in onCreate. The helpers return constants: isEnabled is true
 * and isVisible false on every call, and the compute and build methods ignore their parameters.
 */
package junk8.wvrioe5.qyimvnimigge4;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Pmiann2Activity extends Activity {

    public static float computeAlpha(boolean enabled, String label, float scale) {
        return 0.7140554F;
    }

    public static String buildTitle(float scale, long id) {
        return "bay";
    }

    public static boolean isEnabled() {
        return true;
    }

    public static double computeOffset(double offset, int count) {
        return 0.5718388976879365;
    }

    public static boolean isVisible() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The false from isVisible is neither stored nor checked, so the layout is inflated
        // unconditionally.
        isVisible();
        setContentView(R.layout.junk8_wvrioe5_qyimvnimigge4_activity_pmiann2);

    }

}
