/*
 * Android screen that calls isAllowed, which returns false even when passed true, then inflates
 * its layout; applyLimit and noOp have empty bodies.
 */
package junk7.emsb7.iynptylovwwjqd76;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Xcqqbhli7Activity extends Activity {
    public static void applyLimit(double ratio) {
    }

    public static boolean isAllowed(boolean flag) {
        return false;
    }

    public static void noOp() {
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        isAllowed(true);
        setContentView(R.layout.junk7_emsb7_iynptylovwwjqd76_activity_xcqqbhli7);
    }
}
