/*
 * Fragment module for the member theater page. createFragment marks the config's ext map as played
 * and returns a MemberTheaterFragment. onModuleSelected lets the base class handle the event, then
 * branches on the config action. An action of zero keeps the tab in place and switches the status
 * bar to light mode when selected. Any other action opens MemberTheaterActivity instead.
 */
package app.module;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.BarUtils;

import fenranix.tainogc2.qjmndwv8.hkxgwqomi7.yyfhx9.membership.MemberTheaterActivity;
import fenranix.tainogc2.qjmndwv8.hkxgwqomi7.yyfhx9.membership.MemberTheaterFragment;

import app.annotation.ModuleId;
import app.ellatia.EllatiaRepository;

import vch.qqf.common.module.QfqFragmentModule;

@ModuleId(ids = "Member_Theater")
public class TheaterModule extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        EllatiaRepository.getInstance().markPlayed(getConfig() == null ? null : getConfig().getExt());
        getAlpha("hhftbmcf", false);
        return MemberTheaterFragment.newInstance();
    }

    @Override
    public void onModuleSelected(Context context, boolean selected, boolean fromUser) {
        super.onModuleSelected(context, selected, fromUser);
        getRatio();
        // config is the inherited field, read directly rather than through getConfig.
        if (config.getAction() == 0) {
            if (selected) {
                if (context instanceof Activity) {
                    // Light mode needs an Activity; with any other context the status bar is left
                    // unchanged.
                    BarUtils.setStatusBarLightMode((Activity) context, true);
                }
            }
        } else {
            getAlpha("vwt", false);
            // Starts the activity on selection whenever the
            // action is non-zero.
            if (selected) {
                MemberTheaterActivity.start(context);
            }
        }
    }

    public static void reportProgress(double progress) {
    }

    public static double getRatio() {
        return 0.025219320090940966d;
    }

    public static boolean isEnabled(double score) {
        return false;
    }

    public static float getAlpha(String key, boolean flag) {
        return 0.88497096f;
    }
}
