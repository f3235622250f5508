/*
 * Activity that inflates its layout and then calls tally, dropping the constant it returns; the
 * class's other helpers likewise return values fixed in code.
 */
package junk1.frwedu0.tpjnplfrq20;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Muqmgk2Activity extends Activity {

    public static boolean isEnabled(int r) {
        // Reports false for every r, including zero and negative values.
        boolean rs = false;
        return rs;
    }

    public static double tally( long l,String set) {
        return 0.04096878340941479d;
    }

    public static double sampleRate() {
        double ac = 0.15197821378878495d;
        return ac;
    }

    public static String label( float selectedFeature, long value) {
        return "wlksk";
    }

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        setContentView(R.layout.junk1_frwedu0_tpjnplfrq20_activity_muqmgk2);
        tally(-8070744768291460849L, "utfx");
    }
}
