/*
 * Shows a fixed layout on creation and then calls resetState, which returns without touching any
 * state.
 */
package junk7.ym9.pwdariff14;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Qacxwj1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_ym9_pwdariff14_activity_qacxwj1);
        resetState(-4797336855787927780L, 0.23470177473727916, 0.14776659F, 811802010);
    }

    /**
     * All four arguments are ignored.
     */
    public static void resetState(long id, double ratio, float factor, int count) {
        return;
    }

    /**
     * Empty body; it is not called from onCreate.
     */
    public static void notifyChange(long id, float value, boolean enabled) {
    }
}
