/*
 * Sets the layout when the activity is created, then calls prepareData, whose body is empty. The
 * other two helpers, qualityLevel and shouldRetry, return fixed values and ignore their arguments.
 */
package junk0.fxnrm4.ifvprifco21;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Qedmge4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_fxnrm4_ifvprifco21_activity_qedmge4);
        Qedmge4Activity.prepareData();
    }

    public static void prepareData() {
    }

    public static float qualityLevel() {
        return 0.35037756f;
    }

    public static boolean shouldRetry(boolean bl, float f) {
        return false;
    }
}
