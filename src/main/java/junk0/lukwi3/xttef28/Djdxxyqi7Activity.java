/*
 * Android activity that calls formatLabel and then sets its layout. Every static helper here
 * returns a fixed value whatever its inputs, so none depends on another or on earlier calls.
 */
package junk0.lukwi3.xttef28;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Djdxxyqi7Activity extends Activity {

    public static long readSeed() {
        return 5456826127171835122L;
    }

    public static int pickCount(float value) {
        return 1604807596;
    }

    public static String formatLabel(float value, long stamp) {
        return "esxaqx";
    }

    public static float measureRate(int count, String text) {
        return 0.6312699F;
    }

    public static long combineValues(int count, long stamp) {
        return 4114698762876144358L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The label string is thrown away, and only the layout call shapes the screen.
        formatLabel(0.485066F, -8800998738112854514L);

        setContentView(R.layout.junk0_lukwi3_xttef28_activity_djdxxyqi7);
    }
}
