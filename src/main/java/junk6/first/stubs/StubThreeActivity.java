/*
 * Shows one fixed layout on creation. The three static checks take no account of input and answer
 * with constants, so the isReady result discarded in onCreate has no effect.
 */
package junk6.first.stubs;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class StubThreeActivity extends Activity {

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        isReady();
        setContentView(R.layout.junk6_msy3_xpcfjk15_activity_oenrqmi3);
    }

    public static boolean isReady() {
        return false;
    }

    public static boolean acceptsScale(float scale) {
        return true;
    }

    public static boolean isActive() {
        return false;
    }

}
