/*
 * Android activity that sets its layout and then calls measureWidth, which returns one constant
 * for any argument.
 */
package junk0.mi3.ggoswdbdf94;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Omxqabger4Activity extends Activity {

    public static float measureWidth(boolean flag, long stamp, float value, int count) {
        return 0.74409854F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_mi3_ggoswdbdf94_activity_omxqabger4);

        // The width is dropped, so the screen is unchanged.
        measureWidth(false, 7718863233361908246L, 0.19405514F, -799059684);
    }
}
