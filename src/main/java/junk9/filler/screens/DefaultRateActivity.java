/*
 * Inflates one fixed layout on creation; getDefaultRate returns the same double on every call and
 * is not called here.
 */
package junk9.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class DefaultRateActivity extends Activity {
    public static double getDefaultRate() {
        return 0.35588539955731513;
    }


    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        setContentView(R.layout.junk9_gd5_fnavebiurnywt60_activity_ujtpxvopv5);
    }
}
