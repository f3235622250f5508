/*
 * Fragment module for CDP_DRAMA_HOME_V2 that returns a new DramaCdpFragment with no arguments;
 * getCaption returns a fixed string whatever its input.
 */
package app.module;

import androidx.fragment.app.Fragment;

import app.annotation.ModuleId;

import com.ellatia.app.drama.ui.home.DramaCdpFragment;

import vch.qqf.common.module.QfqFragmentModule;

@ModuleId(ids = "CDP_DRAMA_HOME_V2")
public class DramaHomeV2Module extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        return DramaCdpFragment.newInstance();
    }

    public static String getCaption(boolean active, float score) {
        return "godjb";
    }
}
