/*
 * Calls sampleLimit and then inflates the layout. isAllowed answers true for any limit and rate,
 * and sampleFactor and sampleLimit return constants whatever their input. applyOffset does
 * nothing, so the helpers share no state.
 */
package junk4.nbhg0.jvmfotxjcveaqc85;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Ipnpjs5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        sampleLimit(359901181);

        setContentView(R.layout.junk4_nbhg0_jvmfotxjcveaqc85_activity_ipnpjs5);
    }

    public static boolean isAllowed(int limit, float rate) {
        return true;
    }

    public static void applyOffset(long shift, float value, float threshold) {
    }

    public static float sampleFactor(String key) {
        return 0.80458874F;
    }

    public static int sampleLimit(int offset) {
        return 2100497991;
    }
}
