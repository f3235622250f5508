/*
 * Shows a layout-backed screen after calling applyDelay, which has an empty body. The other
 * helpers return fixed values: isOpen gives false, and each compute method gives one literal.
 */
package junk8.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class DelayActivity extends Activity {

    public static float computeFactor(String title) {
        return 0.550667f;
    }

    public static double computeDecay(double state, long pull) {
        return 0.5776851062692715;
    }

    public static void applyDelay(float decay, double boost, long ratio, String limit) {
    }

    public static boolean isOpen() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // None of the four arguments is read, so no delay or other state change happens before
        // setContentView.
        applyDelay(0.4047951f, 0.25457321296719626, -6599560975518024166L, "ruawbkl");


        setContentView(R.layout.junk8_oda5_kmalvppyylnyn26_activity_vypagvy0);


    }


}
