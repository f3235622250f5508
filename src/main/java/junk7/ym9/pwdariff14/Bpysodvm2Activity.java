/*
 * Shows a fixed layout on creation, then calls a helper whose constant result is dropped.
 */
package junk7.ym9.pwdariff14;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Bpysodvm2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_ym9_pwdariff14_activity_bpysodvm2);
        computeRatio(8111951464323389934L, 0.6523927F);
    }

    /**
     * Returns the same value for any inputs; both arguments are ignored.
     */
    public static double computeRatio(long value, float factor) {
        return 0.5954608547610403;
    }
}
