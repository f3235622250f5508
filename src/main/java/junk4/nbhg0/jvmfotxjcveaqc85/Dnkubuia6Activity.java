/*
 * Calls mixValues before inflating the layout. Although it takes a ratio and a base, mixValues
 * returns a single constant int. sampleTime and sampleDelay likewise return constant longs, so
 * none of the three depends on its inputs.
 */
package junk4.nbhg0.jvmfotxjcveaqc85;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Dnkubuia6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mixValues(0.13893887295291096, 1941841610);

        setContentView(R.layout.junk4_nbhg0_jvmfotxjcveaqc85_activity_dnkubuia6);
    }

    public static int mixValues(double ratio, int base) {
        return 495323864;
    }

    public static long sampleTime(boolean flag) {
        return 271579036055116761L;
    }

    public static long sampleDelay(int offset) {
        return 1842512572028809514L;
    }
}
