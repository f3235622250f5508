/*
 * Shows one layout after calling readFloatValue and dropping its constant result. getLabel and
 * logMessage are not called from onCreate.
 */
package junk1.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class FloatValueActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readFloatValue("qdbjenreb", false, -413346426);
        setContentView(R.layout.junk1_pdket4_cagcxlqtmkrp71_activity_anwqeg6);
    }

    /**
     * Returns the same string for any counter, including zero or negative values.
     */
    public static String getLabel(int counter) {
        return "vswvnvy";
    }

    /**
     * The body is empty, so the message is neither stored nor shown.
     */
    public static void logMessage(String msg) {}

    public static float readFloatValue(String label, boolean enabled, int size) {
        return 0.9216854F;
    }
}
