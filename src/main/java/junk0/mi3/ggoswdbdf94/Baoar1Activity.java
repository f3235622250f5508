/*
 * Android activity that calls deriveToken and then sets its layout. Both static helpers return
 * constants and ignore every parameter.
 */
package junk0.mi3.ggoswdbdf94;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Baoar1Activity extends Activity {

    public static String labelEntry(long first, long second, String text, long third) {
        return "uxnw";
    }

    public static long deriveToken(float value, int count) {
        return 1355898461326843818L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The token is discarded before the layout call.
        deriveToken(0.4353345F, -1622421408);

        setContentView(R.layout.junk0_mi3_ggoswdbdf94_activity_baoar1);
    }
}
