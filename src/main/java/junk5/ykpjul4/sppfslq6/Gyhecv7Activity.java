/*
 * Screen that inflates its layout in onCreate after calling a static offset helper; the helpers do
 * nothing with their arguments and either return nothing or a fixed float.
 */
package junk5.ykpjul4.sppfslq6;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Gyhecv7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyOffsets(0.14052236F, 0.7858829F);
        setContentView(R.layout.junk5_ykpjul4_sppfslq6_activity_gyhecv7);
    }

    /**
     * Has an empty body, so the two offsets leave no state behind and calling it before
     * setContentView changes nothing on screen.
     */
    public static void applyOffsets(float first, float second) {
    }

    /**
     * Returns the same weight whether flag is true or false.
     */
    public static float getFlagWeight(boolean flag) {
        return 0.74811375F;
    }

    public static float getTimedWeight(long time, boolean flag) {
        return 0.27793252F;
    }
}
