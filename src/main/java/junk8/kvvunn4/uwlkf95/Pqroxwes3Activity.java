/*
 * Creates a screen from its layout and supplies four static helpers whose results are constants: a
 * float, two longs and a boolean.
 */
package junk8.kvvunn4.uwlkf95;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Pqroxwes3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The float is discarded before the layout is set.
        resumeOffset();
        setContentView(R.layout.junk8_kvvunn4_uwlkf95_activity_pqroxwes3);
    }

    public static float resumeOffset() {
        return 0.26673728f;
    }

    public static long resumeToken(double doubleValue, String text, int intValue) {
        return -2324637520583509400L;
    }

    public static long resumeStamp(boolean flag, float floatValue, boolean otherFlag, float otherFloat) {
        return 2456431365238617204L;
    }

    /**
     * True for every pair of values, including NaN or zero.
     */
    public static boolean canResume(double doubleValue, float floatValue) {
        return true;
    }
}
