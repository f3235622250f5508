/*
 * Builds a screen from its layout and offers three static helpers, each yielding a single constant
 * of its type.
 */
package junk8.kvvunn4.uwlkf95;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Rjponjprd10Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Same int on every call; the value is not kept before the layout is set.
        pauseCount();
        setContentView(R.layout.junk8_kvvunn4_uwlkf95_activity_rjponjprd10);
    }

    public static int pauseCount() {
        return 617045117;
    }

    public static double pauseRatio(float floatValue, boolean flag, int intValue) {
        return 0.6844219708960194d;
    }

    public static long pauseStamp(boolean flag, boolean otherFlag, int intValue, boolean thirdFlag) {
        return 6641539209682618928L;
    }
}
