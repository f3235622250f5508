/*
 * Shows one fixed layout with no other work in onCreate; mapIndex returns a constant for any index
 * and seed.
 */
package junk3.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class ProbeIotaActivity extends Activity {

    public static int mapIndex(int index, long seed) {
        return -651745399;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_wolcd8_tqucislcben0_activity_acvobv0);
    }
}
