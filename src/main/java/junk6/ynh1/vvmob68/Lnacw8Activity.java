/*
 * Android screen whose onCreate calls checkRange, then sets its layout; checkRange returns true
 * for every combination of its flag, count and long values.
 */
package junk6.ynh1.vvmob68;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Lnacw8Activity extends Activity {
    public static boolean checkRange(boolean flag, long value, int count, long otherValue) {
        return true;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        checkRange(false, -5887207915307851956L, 366837373, -7182944298180260745L);
        setContentView(R.layout.junk6_ynh1_vvmob68_activity_lnacw8);
    }
}
