/*
 * Screen that reads a base ratio helper and then inflates its layout; the three helpers take no
 * arguments and each returns a constant.
 */
package junk5.ykpjul4.sppfslq6;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Vvkgcjbl5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getBaseRatio();
        setContentView(R.layout.junk5_ykpjul4_sppfslq6_activity_vvkgcjbl5);
    }

    public static float getBaseRatio() {
        return 0.45095265F;
    }

    public static float getMultiplier() {
        return 0.51176757F;
    }

    /**
     * Returns true on every call; no permission state is consulted.
     */
    public static boolean hasPermission() {
        return true;
    }
}
