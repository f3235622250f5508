/*
 * Activity whose onCreate calls loadName, drops its result, and inflates its layout; scoreOf and
 * isVisible are not called here.
 */
package junk2.mqjwn1.lokjr43;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Ksrtqgt0Activity extends Activity {
    /**
     * Returns a fixed double for any project name and success flag.
     */
    public static double scoreOf(String projectName, boolean success) {
        return 0.38978111622980005;
    }

    public static String loadName() {
        return "ncg";
    }

    /**
     * Returns true for any warning and priority.
     */
    public static boolean isVisible(boolean warning, float priority) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadName();
        setContentView(R.layout.junk2_mqjwn1_lokjr43_activity_ksrtqgt0);
    }
}
