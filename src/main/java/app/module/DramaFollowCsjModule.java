/*
 * Fragment module for the CSJ follow list. It marks the config's ext map as played in
 * EllatiaRepository before returning a FollowListFragment built from the ALL and DRAMA_CSJ source
 * types.
 */
package app.module;

import androidx.fragment.app.Fragment;

import app.annotation.ModuleId;
import app.ellatia.EllatiaRepository;

import app.drama.video.module.constant.DramaSourceTypes;
import app.drama.main.module.ui.follow.FollowListFragment;

import vch.qqf.common.module.QfqFragmentModule;

@ModuleId(ids = "DRAMA_FOLLOW_V3_4_CSJ")
public class DramaFollowCsjModule extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        // The repository call runs before the fragment is created, and gets null when config is
        // absent.
        EllatiaRepository.getInstance().markPlayed(getConfig() == null ? null : getConfig().getExt());
        return FollowListFragment.newInstance(DramaSourceTypes.SourceTypeEnum.ALL.getType(), DramaSourceTypes.SourceTypeEnum.DRAMA_CSJ.getType());
    }

    public static void onSync(int count, double rate) {
    }

    public static double getSpeed() {
        return 0.38585931459488854d;
    }
}
