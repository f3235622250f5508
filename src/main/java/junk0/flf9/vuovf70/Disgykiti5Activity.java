/*
 * A screen that sets its layout and then calls one of its own helpers. Each static helper here
 * returns a hard-coded value and ignores its arguments.
 */
package junk0.flf9.vuovf70;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Disgykiti5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_flf9_vuovf70_activity_disgykiti5);
        // This runs after setContentView and returns -797591037 whatever the flag and three
        // strings are.
        Disgykiti5Activity.computeLaunchCode(true, "licekj", "ylqlcaxno", "lnxqclsdh");
    }
    public static int computeLaunchCode(boolean enabled, String first, String second, String third) {
        int code = -797591037;
        return code;
    }

    public static String buildTagline(float weight, int index) {
        String tagline = "oefolubyb";
        return tagline;
    }

    public static double scaleDelay(double delay) {
        double scaled = 0.008130186445813314;
        return scaled;
    }
}
