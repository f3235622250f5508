/*
 * Activity that, when created, calls a static token check, throws away its boolean result, and
 * then inflates its own layout. The other static helpers return fixed values and hold no state.
 */
package junk8.urq1.mdjrhsuaaruf45;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Ekayqkjgg5Activity extends Activity {

    public static boolean checkToken(long seed, double amount, String token) {
        return true;
    }

    public static String formatLabel(double amount, float ratio) {
        return "qlviyx";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // checkToken ignores its inputs and returns true, so this call does not affect the layout
        // step that follows.
        checkToken(2533405440565391715L, 0.3886762499726597, "qvg");
        setContentView(R.layout.junk8_urq1_mdjrhsuaaruf45_activity_ekayqkjgg5);
    }

    public static long getSeed() {
        return -7638263766128363934L;
    }

    public static String defaultLabel() {
        return "vtoujnbas";
    }
}
