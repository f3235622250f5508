/*
 * Registers the tab module "TT_DRAW_LIVE"; createFragment returns whatever
 * DrawLiveFragment.newInstance() gives.
 */
package pages;

import androidx.fragment.app.Fragment;

import app.annotation.ModuleId;
import cn.braretro.content.ui.live.DrawLiveFragment;
import vch.qqf.common.module.QfqFragmentModule;

/** The tab page "TT_DRAW_LIVE": the full-screen live feed. */
@ModuleId(ids = {"TT_DRAW_LIVE"})
public class AdReporter extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        return DrawLiveFragment.newInstance();
    }
}
