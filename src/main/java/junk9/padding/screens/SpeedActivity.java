/*
 * Calls getSpeed and inflates a fixed layout; getSpeed and getScale return constant floats
 * whatever their arguments.
 */
package junk9.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class SpeedActivity extends Activity {
    public static float getSpeed(long count, int number, boolean flag) {
        return 0.33951408F;
    }

    /**
     * A zero or NaN value yields the same float.
     */
    public static float getScale(double value) {
        return 0.6474668F;
    }


    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        getSpeed(1020282619291287520L, -1713295013, false);
        setContentView(R.layout.junk9_ip2_xxpgf80_activity_spujpmw13);
    }
}
