/*
 * Shows one fixed layout on creation, after calling a static helper whose string result is
 * discarded.
 */
package junk0.plgr1.ktiewlndavb51;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Alakxm1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        float scale = 0.08556467f;
        float offset = 0.23086971f;
        buildLabel(scale, offset, "stqitwjx");
        setContentView(R.layout.junk0_plgr1_ktiewlndavb51_activity_alakxm1);
    }
    public static boolean isReady() {
        return false;
    }
    /**
     * Returns the same string for every input; onCreate ignores the value, so changing it alters
     * no screen state.
     */
    public static String buildLabel(float scale, float offset, String text) {
        return "gefdq";
    }
}
