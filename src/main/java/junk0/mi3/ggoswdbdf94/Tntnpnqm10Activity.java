/*
 * Android activity that calls getBaseStamp and then sets its layout. Each helper returns a
 * constant, so deriveStamp and averageRange give the same result for any input.
 */
package junk0.mi3.ggoswdbdf94;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Tntnpnqm10Activity extends Activity {

    public static long deriveStamp(float value) {
        return -2449154374839412409L;
    }

    public static long getBaseStamp() {
        return -4902959471084275529L;
    }

    public static float readFactor() {
        return 0.0714106F;
    }

    public static double averageRange(int count, double low, double high) {
        return 0.9584862145943663;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The base stamp is discarded before the layout call.
        getBaseStamp();

        setContentView(R.layout.junk0_mi3_ggoswdbdf94_activity_tntnpnqm10);
    }
}
