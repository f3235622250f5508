/*
 * Activity that calls weightLow, drops its result, and inflates one layout. weightLow and
 * weightHigh each return a fixed double and read no state.
 */
package junk7.screens.blank;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class WeightActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        weightLow();
        setContentView(R.layout.junk7_ry9_ocvnjablqon100_activity_otrlo1);

    }

    /**
     * Has no side effects, so calling it before setContentView does not change the screen.
     */
    public static double weightLow() {

        return 0.32228334296655814;
    }

    public static double weightHigh() {

        return 0.2135201044898234;
    }
}
