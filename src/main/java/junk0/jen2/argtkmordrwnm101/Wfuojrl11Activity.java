/*
 * Calls countSteps with fixed arguments in onCreate, ignores the result, then sets the layout. All
 * four counting helpers return a fixed negative int and read none of their parameters, so no
 * counting takes place and callers cannot rely on a non-negative count.
 */
package junk0.jen2.argtkmordrwnm101;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Wfuojrl11Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Wfuojrl11Activity.countSteps(true, 0.51139814f, 0.6135685997019277d);
        setContentView(R.layout.junk0_jen2_argtkmordrwnm101_activity_wfuojrl11);
    }

    public static int countSteps(boolean bl, float f, double d) {
        return -1304700420;
    }

    public static int countRetries(boolean bl, boolean bl2, float f) {
        return -216584500;
    }

    public static int countErrors(double d, double d2, double d3) {
        return -85613103;
    }

    public static int countSkips(boolean bl) {
        return -251410484;
    }
}
