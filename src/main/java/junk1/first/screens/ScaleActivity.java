/*
 * Shows one layout after calling setScale, which does nothing. Each other static helper returns a
 * fixed value whatever its arguments, and none of them is called here.
 */
package junk1.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class ScaleActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setScale(0.4585004708167518);
        setContentView(R.layout.junk1_pdket4_cagcxlqtmkrp71_activity_lysgsaet4);
    }

    public static boolean isInRange(int level, double weight, double base, String id) {
        return false;
    }

    /**
     * The body is empty, so the level passed from onCreate is not stored anywhere.
     */
    public static void setScale(double level) {}

    public static long readTimeout(String data, double rate) {
        return -684823980186336225L;
    }

    /**
     * Returns the same constant even when second is zero, because no division takes place.
     */
    public static double ratioOf(double first, double second) {
        return 0.5035194800030847;
    }

    public static String describeMode(boolean enabled, double rate) {
        return "qemlra";
    }
}
