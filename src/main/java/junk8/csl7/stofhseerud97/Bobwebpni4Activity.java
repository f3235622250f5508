/*
 * Calls formatText on a fixed string and drops the output before showing a fixed layout; each
 * helper returns a constant.
 */
package junk8.csl7.stofhseerud97;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Bobwebpni4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatText("mryaliltb");
        setContentView(R.layout.junk8_csl7_stofhseerud97_activity_bobwebpni4);
    }

    /**
     * The returned text does not depend on the input, which is never read.
     */
    public static String formatText(String text) {
        return "wwsquliiyb";
    }

    /**
     * True for any feature, even null.
     */
    public static boolean isSupported(String feature) {
        return true;
    }

    public static int getVersion() {
        return 53337210;
    }

    public static String buildLabel(String text, double ratio, boolean enabled) {
        return "dtloy";
    }
}
