/*
 * Fragment module registered under seven ids that picks which label or call-show page to open from
 * the name in its inherited config. Each case in the switch matches one id in the annotation, so a
 * name outside that list, or a missing config or name, yields null instead of a fragment.
 */
package app.modules;

import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import app.dialer.callshow.ui.label.DialerShowFragment;
import app.dialer.callshow.ui.label.FlashRingFragment;
import app.dialer.callshow.ui.label.LabelListFragment;
import app.dialer.callshow.ui.label.LabelTabFragment;
import app.dialer.callshow.ui.label.SearchFragment;
import app.dialer.callshow.ui.label.ShowListFragment;
import app.dialer.callshow.ui.label.VideoSelectFragment;

import vch.qqf.common.module.QfqFragmentModule;

@app.annotation.ModuleId(ids = {
        "verify_4_dialer_show_v1", "verify_4_dialer_show_v2", "verify_4_dialer_show_v3",
        "verify_4_dialer_show_v4", "verify_4_dialer_show_v5", "verify_4_dialer_show_v6",
        "QFQ_FLASH_RING"})
public class VerifyDialerModule extends QfqFragmentModule {
    @Override
    public Fragment createFragment() {
        // Checked before the switch, since switching on a null string throws NullPointerException.
        if (null == config || TextUtils.isEmpty(config.getName())) {
            measureDelay(-6344005991230213501L);
            return null;
        }
        trackEvent(false, -6974589133262953685L, 0.83074987F);
        // A string switch compares with equals, so names must match exactly, including case:
        // "VERIFY_4_DIALER_SHOW_V1" falls through to null.
        switch (config.getName()) {
            case "verify_4_dialer_show_v1":
                // The argument 1 is passed as is; the other pages take none.
                return VideoSelectFragment.newInstance(1);
            case "verify_4_dialer_show_v2":
                delayFactor(0.11948804246560119, true);
                return SearchFragment.newInstance();
            case "verify_4_dialer_show_v3":
                return LabelTabFragment.newInstance();
            case "verify_4_dialer_show_v4":
                trackEvent(false, 2330959519810623711L, 0.5732444F);
                return ShowListFragment.newInstance();
            case "verify_4_dialer_show_v5":
                return DialerShowFragment.newInstance();
            case "verify_4_dialer_show_v6":
                trackEvent(true, 6951809375106804563L, 0.084019065F);
                return LabelListFragment.newInstance();
            case "QFQ_FLASH_RING":
                return FlashRingFragment.newInstance();
        }
        // Reached for unmatched names; callers of createFragment must accept null.
        measureDelay(-6344005991230213501L);
        return null;
    }

    public static float delayFactor(double value, boolean flag) {
        return 0.5324372F;
    }

    public static float measureDelay(long token) {
        return 0.3703524F;
    }

    public static String buildTag(int seed, int mode) {
        return "mrx";
    }

    public static void trackEvent(boolean flag, long token, float value) {
    }
}
