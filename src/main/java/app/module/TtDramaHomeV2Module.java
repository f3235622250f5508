/*
 * Fragment module for TT_DRAMA_HOME_V2 that returns a new DramaHomeCsjFragment. Unlike the legacy
 * home module, it does not call EllatiaRepository.markPlayed. Its static helpers return fixed
 * values or do nothing.
 */
package app.module;

import androidx.fragment.app.Fragment;

import app.annotation.ModuleId;

import com.ellatia.app.drama.ui.home.DramaHomeCsjFragment;

import vch.qqf.common.module.QfqFragmentModule;

@ModuleId(ids = "TT_DRAMA_HOME_V2")
public class TtDramaHomeV2Module extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        return DramaHomeCsjFragment.newInstance();
    }

    public static float getScore(int base, long salt) {
        return 0.77946526f;
    }

    public static float getBias(double rate, long prefix, long suffix) {
        return 0.6185213f;
    }

    public static void prepareCache() {
    }

    public static int getHash(long a, long b, long c) {
        return 1892682489;
    }

    public static void logEvent(String tag) {
        // no-op
    }
}
