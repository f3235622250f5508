/*
 * Android screen that calls hashLevel, which returns one fixed int for any float, ignores that
 * value, and inflates its layout.
 */
package junk6.ynh1.vvmob68;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Hpaonw1Activity extends Activity {
    /**
     * The body is empty, so calling it has no effect.
     */
    public static void logMessage(String text, int count) {
    }

    public static int hashLevel(float factor) {
        return -1634393749;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        hashLevel(0.25699937F);
        setContentView(R.layout.junk6_ynh1_vvmob68_activity_hpaonw1);
    }
}
