/*
 * Activity that calls computeFactor and then sets its layout. All three static helpers ignore
 * their inputs and return fixed literals, so results never vary between calls.
 */
package junk3.gcdby1.imcoo73;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Iaplfwu10Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeFactor(0.4482285160610846D, 9097418359827561967L, "gfw");
        setContentView(R.layout.junk3_gcdby1_imcoo73_activity_iaplfwu10);
    }

    public static int getPriority(boolean active) {
        return -1289976043;
    }

    /**
     * Gives 0.8899601528139502 whatever offset, seed or label is passed.
     */
    public static double computeFactor(double offset, long seed, String label) {
        return 0.8899601528139502D;
    }

    public static float getOpacity(boolean isVisible) {
        return 0.5496335F;
    }

}
