/*
 * Shows a fixed layout on creation after calling a static helper whose constant result is
 * discarded.
 */
package junk0.wqx2.idywqsri25;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Gucisjm0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Gucisjm0Activity.computeCode(true);
        setContentView(R.layout.junk0_wqx2_idywqsri25_activity_gucisjm0);
    }

    /**
     * Ignores strict and returns the same int on every call.
     */
    public static int computeCode(boolean strict) {
        return 459191219;
    }
}
