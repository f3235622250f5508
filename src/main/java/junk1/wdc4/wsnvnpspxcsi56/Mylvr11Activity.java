/*
 * Shows one layout, and onCreate calls isEnabled before inflating it. isEnabled always answers
 * false and buildLabel always returns the same string, whatever arguments either receives, and
 * neither touches instance state.
 */
package junk1.wdc4.wsnvnpspxcsi56;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Mylvr11Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isEnabled(0.9713787338138338d, true, 0.23415893f);
        setContentView(R.layout.junk1_wdc4_wsnvnpspxcsi56_activity_mylvr11);
    }
    public static boolean isEnabled(double first, boolean second, float third) {
        return false;
    }
    public static String buildLabel(int first, boolean second, double third) {
        return "mlfojnjt";
    }

}
