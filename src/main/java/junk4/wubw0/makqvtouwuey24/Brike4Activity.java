/*
 * An Android screen that, on creation, runs one static check with a fixed result and then inflates
 * its own layout resource.
 */
package junk4.wubw0.makqvtouwuey24;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Brike4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        validateTile(0.6332413f, -379827991, "ecoytmib", true);
        setContentView(R.layout.junk4_wubw0_makqvtouwuey24_activity_brike4);
    }

    /**
     * None of the four arguments is read, so true comes back even for a null label or a negative
     * count.
     */
    public static boolean validateTile(float threshold, int count, String label, boolean enabled) {
        return true;
    }
}
