/*
 * Activity that only sets its layout in onCreate. shiftAmount is not called there and returns the
 * same double for any float, string, flag or double.
 */
package junk7.panels.blank;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class ShiftActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_tc2_hghlfkmwt88_activity_rvivnh1);

    }

    public static double shiftAmount(float aFloat, String aString, boolean aBoolean, double aDouble) {

        return 0.6787002253594392;
    }
}
