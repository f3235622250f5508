package app.module;

import androidx.fragment.app.Fragment;

import app.annotation.ModuleId;

import app.video.drama.feature.ui.home.CdpDramaHomeFragment;

import vch.qqf.common.module.QfqFragmentModule;

/** The CDP drama home tab, under the names the home looks for. */
@ModuleId(ids = {"CDP_DRAMA_HOME", "CDP_DRAMA_HOME_V3"})
public class CdpDramaHomeModule extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        return CdpDramaHomeFragment.newInstance();
    }
}
