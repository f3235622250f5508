/*
 * Fragment module for the two virtual-calling ids: the bell id opens the ringtone page and the
 * plain id opens the calling-style page, chosen by the config name.
 */
package app.modules;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.StringUtils;

import app.dialer.library.ui.page.virtualcall.fragment.CallingStyleFragment;
import app.dialer.library.ui.page.virtualcall.fragment.RingtoneFragment;

import vch.qqf.common.module.QfqFragmentModule;

@app.annotation.ModuleId(ids = {"VIRTUAL_CALLING","VIRTUAL_CALLING_BELL"})
public class VirtualCallingModule extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        // A missing config, an empty name or any other name returns null; the empty check also
        // keeps the string switch from getting null.
        if (null == config || StringUtils.isEmpty(config.getName())) return null;
        switch (config.getName()) {
            case "VIRTUAL_CALLING_BELL":
                return RingtoneFragment.newInstance();
            case "VIRTUAL_CALLING":
                checkState(-4579804365765074813L, true);
                return CallingStyleFragment.newInstance();
        }
        return null;
    }

    public static boolean checkState(long token, boolean flag) {
        return false;
    }

    public static double scoreName(String label) {
        return 0.4848987679163692;
    }

    public static void notifyStep(int code) {
    }

    public static boolean checkFlag(boolean value, double threshold) {
        return false;
    }
}
