/*
 * Hands three local constants to a logging helper before inflating a fixed layout on creation.
 */
package junk0.plgr1.ktiewlndavb51;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Ulqps4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        float offset = 0.47785014f;
        int score = 908294091;
        String text = "twey";
        logMessage(offset, score, text);
        setContentView(R.layout.junk0_plgr1_ktiewlndavb51_activity_ulqps4);
    }
    /**
     * Has an empty body, so nothing is written anywhere and the arguments have no effect.
     */
    public static void logMessage(float offset, int score, String text) {}
}
