/*
 * Creates a screen from its layout and provides three static helpers, each returning one fixed
 * number whatever flags or numbers are passed.
 */
package junk8.kvvunn4.uwlkf95;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Fspcaury6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Passing true or false gives the same float, which is not stored.
        retryDelay(true);
        setContentView(R.layout.junk8_kvvunn4_uwlkf95_activity_fspcaury6);
    }

    public static float retryDelay(boolean flag) {
        return 0.9619656f;
    }

    public static long retryLimit(boolean flag, boolean otherFlag, boolean thirdFlag) {
        return 7236085582320402875L;
    }

    public static double backoffFactor(float floatValue, int intValue, float otherFloat, float thirdFloat) {
        return 0.530908716842419d;
    }
}
