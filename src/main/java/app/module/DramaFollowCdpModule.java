/*
 * Fragment module for the CDP follow list. It records the config's ext map as played in the
 * EllatiaRepository singleton, then opens a FollowListFragment filtered by the ALL and DRAMA_CDP
 * source types.
 */
package app.module;

import androidx.fragment.app.Fragment;

import app.annotation.ModuleId;
import app.ellatia.EllatiaRepository;

import app.drama.video.module.constant.DramaSourceTypes;
import app.drama.main.module.ui.follow.FollowListFragment;

import vch.qqf.common.module.QfqFragmentModule;

@ModuleId(ids = "DRAMA_FOLLOW_V3_4_CDP")
public class DramaFollowCdpModule extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        // markPlayed is called even when no config is set, and receives null in that case.
        EllatiaRepository.getInstance().markPlayed(getConfig() == null ? null : getConfig().getExt());
        getWeight(0.5577035f, 0.6685892381472204d, 1207701429, 0.961120002797856d);
        return FollowListFragment.newInstance(DramaSourceTypes.SourceTypeEnum.ALL.getType(), DramaSourceTypes.SourceTypeEnum.DRAMA_CDP.getType());
    }

    public static String getLabel(float first, float second, double value) {
        return "bgbngtwq";
    }

    public static int getSeed() {
        return 1877432260;
    }

    public static double getWeight(float unused, double base, int offset, double multiplier) {
        return 0.8807627570330059d;
    }
}
