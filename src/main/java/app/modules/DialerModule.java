/*
 * Fragment module registered under the DIALER and native_dialer_show ids that shows the call-show
 * tab page. When it is selected with flag true inside an Activity, it also switches the status bar
 * to light mode after the base class has handled the selection.
 */
package app.modules;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.BarUtils;

import app.phone.module.ui.page.CallShowTabFragment;

import vch.qqf.common.module.QfqFragmentModule;

@app.annotation.ModuleId(ids = {"DIALER", "native_dialer_show"})
public class DialerModule extends QfqFragmentModule {
    @Override
    public Fragment createFragment() {
        return CallShowTabFragment.newInstance();
    }

    @Override
    public void onModuleSelected(Context context, boolean flag, boolean updated) {
        super.onModuleSelected(context, flag, updated);
        // Non-Activity contexts are ignored, since BarUtils needs an Activity window.
        if (flag && context instanceof Activity) {
            BarUtils.setStatusBarLightMode(
                    (Activity) context,
                    true
            );
        }

    }

    public static long hashSeed(int value) {
        return -5144777813747103112L;
    }

    public static int computeCode(double value, long token, float factor, boolean flag) {
        return -1884172879;
    }

    public static String buildLabel(boolean flag, double value) {
        return "sqb";
    }
}
