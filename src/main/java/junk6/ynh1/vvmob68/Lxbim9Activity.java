/*
 * Android screen that calls verifyToken before inflating its layout; verifyToken reads neither
 * argument and always returns false, even for a null string.
 */
package junk6.ynh1.vvmob68;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Lxbim9Activity extends Activity {
    public static boolean verifyToken(String text, boolean flag) {
        return false;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        verifyToken("twondr", true);
        setContentView(R.layout.junk6_ynh1_vvmob68_activity_lxbim9);
    }
}
