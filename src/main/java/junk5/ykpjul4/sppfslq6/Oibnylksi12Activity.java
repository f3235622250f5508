/*
 * Screen that calls an empty level helper with fixed arguments and then inflates its layout; the
 * helper keeps no state, so the call order has no effect.
 */
package junk5.ykpjul4.sppfslq6;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Oibnylksi12Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        updateLevel(-589663391, 0.8658197117630818);
        setContentView(R.layout.junk5_ykpjul4_sppfslq6_activity_oibnylksi12);
    }

    public static void updateLevel(int level, double ratio) {
    }
}
