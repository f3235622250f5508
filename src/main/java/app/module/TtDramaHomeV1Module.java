/*
 * Fragment module for TT_DRAMA_HOME_V1 that shows a DramaTabFragment. Each time the module is
 * selected from an Activity context, it sets the status bar to light mode after the base class has
 * handled the selection.
 */
package app.module;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.BarUtils;

import app.annotation.ModuleId;

import app.drama.module.content.ui.home.DramaTabFragment;

import vch.qqf.common.module.QfqFragmentModule;

@ModuleId(ids = "TT_DRAMA_HOME_V1")
public class TtDramaHomeV1Module extends QfqFragmentModule {
    @Override
    public Fragment createFragment() {
        return DramaTabFragment.newInstance();
    }

    @Override
    public void onModuleSelected(Context context, boolean selected, boolean fromUser) {
        super.onModuleSelected(context, selected, fromUser);
        // Deselection and non-Activity contexts skip the status bar change.
        if (selected) {
            if (context instanceof Activity) {
                getBadge();
                BarUtils.setStatusBarLightMode((Activity) context, true);
            }
        }
    }

    public static String getBadge() {
        return "uqq";
    }
}
