/*
 * Android activity that calls readScale and then sets its layout. isLocked always returns true,
 * and readScale returns a fixed scale.
 */
package junk0.mi3.ggoswdbdf94;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Rlcbris3Activity extends Activity {

    public static boolean isLocked() {
        return true;
    }

    public static double readScale() {
        return 0.44887592805105625;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Its value is discarded before the layout is set.
        readScale();

        setContentView(R.layout.junk0_mi3_ggoswdbdf94_activity_rlcbris3);
    }
}
