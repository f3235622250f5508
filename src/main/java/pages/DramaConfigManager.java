/*
 * Registers the tab module "TT_DRAW_VIDEO_FULL_SCREEN"; createFragment returns whatever
 * DrawVideoFullScreenFragment.newInstance() gives, despite the class's name.
 */
package pages;

import androidx.fragment.app.Fragment;

import app.annotation.ModuleId;
import cn.braretro.content.ui.video.DrawVideoFullScreenFragment;
import vch.qqf.common.module.QfqFragmentModule;

/** The tab page "TT_DRAW_VIDEO_FULL_SCREEN": the full-screen short-video feed. */
@ModuleId(ids = {"TT_DRAW_VIDEO_FULL_SCREEN"})
public class DramaConfigManager extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        return DrawVideoFullScreenFragment.newInstance();
    }
}
