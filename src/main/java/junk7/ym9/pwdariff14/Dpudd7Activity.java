/*
 * Inflates one fixed layout on creation after a check whose result is never used.
 */
package junk7.ym9.pwdariff14;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Dpudd7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isReady(0.82126075F);
        setContentView(R.layout.junk7_ym9_pwdariff14_activity_dpudd7);
    }

    /**
     * Reports false for every level, including NaN.
     */
    public static boolean isReady(float level) {
        return false;
    }
}
