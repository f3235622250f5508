/*
 * Displays a layout screen after calling getBaseValue. Both helpers return literals: isPositive
 * gives false for any input, negative or not.
 */
package junk8.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class BaseValueActivity extends Activity {

    public static boolean isPositive(float pull) {
        return false;
    }

    public static double getBaseValue() {
        return 0.42581277233762294;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The fixed double it returns is discarded, so this call leaves the screen unchanged.
        getBaseValue();


        setContentView(R.layout.junk8_oda5_kmalvppyylnyn26_activity_fyfwkjofl5);


    }


}
