/*
 * Activity that calls modeRatio, ignores its constant result, and then sets its layout. resetMode
 * has an empty body and is not called here.
 */
package junk7.panels.blank;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class ModeActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        modeRatio(true, 989576588);
        setContentView(R.layout.junk7_tc2_hghlfkmwt88_activity_hfemq4);

    }

    public static void resetMode() {

    }

    /**
     * Same ratio for any flag and any int.
     */
    public static double modeRatio(boolean aBoolean, int anInt) {

        return 0.9643897472836858;
    }
}
