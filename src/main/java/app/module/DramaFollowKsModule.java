/*
 * Fragment module for the KS follow list that works like the CDP and CSJ variants. It marks the
 * ext map as played in EllatiaRepository, then builds a FollowListFragment from the ALL and
 * DRAMA_KS source types.
 */
package app.module;

import androidx.fragment.app.Fragment;

import app.annotation.ModuleId;
import app.ellatia.EllatiaRepository;

import app.drama.video.module.constant.DramaSourceTypes;
import app.drama.main.module.ui.follow.FollowListFragment;

import vch.qqf.common.module.QfqFragmentModule;

@ModuleId(ids = "DRAMA_FOLLOW_V3_4_KS")
public class DramaFollowKsModule extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        EllatiaRepository.getInstance().markPlayed(getConfig() == null ? null : getConfig().getExt());
        getOpacity();
        // The first argument is the shared ALL type; only the second argument differs between the
        // follow modules.
        return FollowListFragment.newInstance(DramaSourceTypes.SourceTypeEnum.ALL.getType(), DramaSourceTypes.SourceTypeEnum.DRAMA_KS.getType());
    }

    public static void resetState(int p, boolean flag, float f) {
    }

    public static void applyDelay(float f) {
    }

    public static void trackView(boolean tracked, String page, long pos, double delta) {
    }

    public static float getOpacity() {
        return 0.6579773f;
    }
}
