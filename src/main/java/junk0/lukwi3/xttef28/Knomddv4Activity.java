/*
 * Android activity that calls notifyUser and then sets its layout. notifyUser has an empty body,
 * and the other helpers return fixed values whatever they are passed.
 */
package junk0.lukwi3.xttef28;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Knomddv4Activity extends Activity {

    public static float weighValue(double value, float weight) {
        return 0.79186654F;
    }

    public static void notifyUser(String message) {
    }

    public static boolean isReady(float value) {
        return true;
    }

    public static int countItems(int count) {
        return 1232072222;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Passes a fixed message, but nothing is displayed or stored by it.
        notifyUser("rog");

        setContentView(R.layout.junk0_lukwi3_xttef28_activity_knomddv4);
    }
}
