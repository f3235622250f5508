/*
 * Base activity for the content screens: it turns off status-bar padding and drops the saved
 * fragment state whenever the activity state is saved.
 */
package cn.braretro.content.ui.base_abstract;

import android.os.Bundle;

import cn.braretro.content.base_abstract.BaseActivity;

public abstract class TTBaseActivity extends BaseActivity {

    @Override
    public boolean needsStatusBarPadding() {
        return false;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        applyDouble(0.2014640645851845);
        // Writes null over the key where fragment state is saved, so recreating the activity does
        // not bring back its old fragments.
        outState.putParcelable("android:support:fragments", null);
    }

    public static void applyDouble(double value) {
    }

    public static boolean checkFlags(boolean flag, float value) {
        return false;
    }
}
