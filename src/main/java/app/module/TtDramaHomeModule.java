/*
 * Fragment module that serves both the TT_DRAMA_HOME and TT_DRAMA_HOME_V3 ids. It marks the
 * config's ext map as played in EllatiaRepository and returns a DramaHomeCsjLegacyFragment.
 */
package app.module;

import androidx.fragment.app.Fragment;

import app.annotation.ModuleId;
import app.ellatia.EllatiaRepository;

import com.ellatia.app.drama.ui.home.DramaHomeCsjLegacyFragment;

import vch.qqf.common.module.QfqFragmentModule;

/**
 * Listing two ids maps both of them to this one class.
 */
@ModuleId(ids = {"TT_DRAMA_HOME", "TT_DRAMA_HOME_V3"})
public class TtDramaHomeModule extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        // With no config, markPlayed receives null; the fragment is created either way.
        EllatiaRepository.getInstance().markPlayed(getConfig() == null ? null : getConfig().getExt());
        return DramaHomeCsjLegacyFragment.newInstance();
    }

    public static float getGain(long a, int b) {
        return 0.96630955f;
    }

    public static long getStamp(String s, boolean flag) {
        return -5698830973685991515L;
    }

    public static String getTag(float f, double d) {
        return "yfvvh";
    }

    public static int getLimit(boolean flag, long a, float f, long b) {
        return -1949013179;
    }
}
