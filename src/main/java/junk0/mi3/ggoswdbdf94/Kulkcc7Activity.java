/*
 * Android activity that calls dispatchAction before setting its layout. dispatchAction has an
 * empty body, so no action is carried out and the flag, stamp and action string have no effect.
 */
package junk0.mi3.ggoswdbdf94;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Kulkcc7Activity extends Activity {

    public static void dispatchAction(boolean flag, long stamp, String action) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        dispatchAction(false, -8440350298587420166L, "dmpeq");

        setContentView(R.layout.junk0_mi3_ggoswdbdf94_activity_kulkcc7);
    }
}
