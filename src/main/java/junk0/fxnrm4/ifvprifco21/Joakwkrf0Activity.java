/*
 * Sets the layout when the activity is created, then calls computeChecksum and discards its
 * result. Each helper returns a fixed value, so the argument passed to formatCode or isValid has
 * no effect on what comes back.
 */
package junk0.fxnrm4.ifvprifco21;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Joakwkrf0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_fxnrm4_ifvprifco21_activity_joakwkrf0);
        Joakwkrf0Activity.computeChecksum();
    }

    public static String formatCode(float f) {
        return "lfvql";
    }

    public static boolean isValid(float f) {
        return true;
    }

    public static int computeChecksum() {
        return -270695530;
    }
}
