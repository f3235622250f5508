/*
 * Android screen whose onCreate calls pickSlot and discards the fixed int it returns, then
 * inflates its layout; pickSlot reads none of its three inputs.
 */
package junk6.ynh1.vvmob68;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Saaaikdxd6Activity extends Activity {
    public static int pickSlot(long value, double ratio, int count) {
        return 1813460333;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        pickSlot(7193110656233729714L, 0.939247727370261, -575763179);
        setContentView(R.layout.junk6_ynh1_vvmob68_activity_saaaikdxd6);
    }
}
