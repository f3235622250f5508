/*
 * Android screen that inflates its layout and then calls getVersionName, discarding the constant
 * string it returns; recordEvent has an empty body.
 */
package junk6.ynh1.vvmob68;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Ykqfa0Activity extends Activity {
    public static String getVersionName() {
        return "ovpab";
    }

    public static void recordEvent(long value, int count) {
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.junk6_ynh1_vvmob68_activity_ykqfa0);
        getVersionName();
    }
}
