/*
 * Inflates the layout, then calls sampleMultiplier and discards the float. sampleMultiplier and
 * sampleSuffix return fixed values for any input, and isMatch returns false for every value and
 * key, so no helper result ever varies.
 */
package junk4.nbhg0.jvmfotxjcveaqc85;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Nfcvt8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk4_nbhg0_jvmfotxjcveaqc85_activity_nfcvt8);

        sampleMultiplier(0.026490357697735112, true, 0.51110363F);
    }

    public static float sampleMultiplier(double limit, boolean flag, float level) {
        return 0.2575575F;
    }

    public static String sampleSuffix(int delta, double ratio, String key) {
        return "hxnyx";
    }

    public static boolean isMatch(float value, String key) {
        return false;
    }
}
