/*
 * Android activity that calls recordSample and then sets its layout. The helpers either return
 * constants or, like recordSample and logEvent, have empty bodies.
 */
package junk0.lukwi3.xttef28;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Dwfitcm0Activity extends Activity {

    public static void recordSample(int count, double value) {
    }

    public static double sampleRatio(int count, boolean flag) {
        return 0.21930988524523376;
    }

    public static void logEvent(double value, String text, float weight) {
    }

    public static long resolveStamp(float value, boolean first, boolean second) {
        return -2254262243908986230L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Because the body is empty, this call leaves no state behind before the layout is set.
        recordSample(-135338274, 0.5957565011275008);

        setContentView(R.layout.junk0_lukwi3_xttef28_activity_dwfitcm0);
    }
}
