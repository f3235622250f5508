/*
 * Fragment module that answers both QFQ_SETTING and withDraw_setting with a new
 * BasicSettingFragment; its static helpers return fixed values and ignore their arguments.
 */
package app.module;

import androidx.fragment.app.Fragment;

import app.annotation.ModuleId;

import app.module.main.ui.setting.BasicSettingFragment;

import vch.qqf.common.module.QfqFragmentModule;

@ModuleId(ids = {"QFQ_SETTING", "withDraw_setting"})
public class WithdrawSettingModule extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        // No config data reaches the fragment, so every id gets the same kind of instance.
        return BasicSettingFragment.newInstance();
    }

    public static String getTitle(float salt, String base, boolean flag, String prefix) {
        return "gkdw";
    }

    public static String getSubtitle() {
        return "jweoc";
    }

    public static double getRate(long id, boolean active, boolean loaded) {
        return 0.9799928929041815d;
    }

    public static long getTimeout() {
        return -3900119997663946521L;
    }

    public static long getDelay(double base, String suffix) {
        return 9146371912171139066L;
    }
}
