/*
 * Activity that calls computeOffsetX and then inflates its layout. The static helpers hold no
 * state: resetLayout has an empty body, and the rest return fixed literals.
 */
package junk3.kyow0.vbfbnygn65;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Aqckxuwsk1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeOffsetX(0.9602788977167389D);
        setContentView(R.layout.junk3_kyow0_vbfbnygn65_activity_aqckxuwsk1);
    }

    public static int computeSlot(int start, float end, boolean reverse, String prefix) {
        return 1578281930;
    }

    public static float getAlpha() {
        return 0.96281564F;
    }

    public static void resetLayout(float radius) {
    }

    /**
     * Ignores factor, so 0.9602788977167389 or any other value gives 0.018179655.
     */
    public static float computeOffsetX(double factor) {
        return 0.018179655F;
    }

}
