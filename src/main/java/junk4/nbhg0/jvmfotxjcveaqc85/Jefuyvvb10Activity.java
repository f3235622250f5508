/*
 * Calls applyTheme with a category, two floats and a salt before inflating the layout.
 * applyTheme's body is empty, so the screen's look comes from the layout alone. sampleHeader and
 * sampleVolume each return a constant.
 */
package junk4.nbhg0.jvmfotxjcveaqc85;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Jefuyvvb10Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        applyTheme("juv", 0.027855992F, 0.72248447F, -1807493469);

        setContentView(R.layout.junk4_nbhg0_jvmfotxjcveaqc85_activity_jefuyvvb10);
    }

    public static String sampleHeader(double factor) {
        return "cnkc";
    }

    public static void applyTheme(String category, float weight, float ratio, int salt) {
    }

    public static float sampleVolume(double theme, float category, boolean flag) {
        return 0.3905701F;
    }
}
