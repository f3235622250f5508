/*
 * Calls checkLimit with fixed arguments before setting the layout in onCreate and ignores the flag
 * it returns. checkLimit always returns true without comparing anything. pickIndex, sampleRate and
 * estimateCost likewise return fixed values for any input.
 */
package junk0.jen2.argtkmordrwnm101;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Cjgbmbxfl8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Cjgbmbxfl8Activity.checkLimit(778999883, 0.14234471f, false, false);
        setContentView(R.layout.junk0_jen2_argtkmordrwnm101_activity_cjgbmbxfl8);
    }

    public static int pickIndex(long l, boolean bl, double d) {
        return -1021809361;
    }

    public static float sampleRate() {
        return 0.23929495f;
    }

    public static boolean checkLimit(int n, float f, boolean bl, boolean bl2) {
        return true;
    }

    public static double estimateCost(int n, double d, String string, boolean bl) {
        return 0.5613594045848094d;
    }
}
