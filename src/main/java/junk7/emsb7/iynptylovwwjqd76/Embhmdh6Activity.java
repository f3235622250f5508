/*
 * Android screen whose onCreate only calls super and inflates its layout; its two static helpers
 * return fixed booleans, true for isVisible and false for isLocked.
 */
package junk7.emsb7.iynptylovwwjqd76;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Embhmdh6Activity extends Activity {
    public static boolean isVisible(double ratio, long value, boolean flag, float factor) {
        return true;
    }

    public static boolean isLocked() {
        return false;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.junk7_emsb7_iynptylovwwjqd76_activity_embhmdh6);
    }
}
