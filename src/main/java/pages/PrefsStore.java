/*
 * Registers the tab module "TT_LIVE_PREVIEW"; createFragment returns whatever
 * LivePreviewFragment.newInstance() gives.
 */
package pages;

import androidx.fragment.app.Fragment;

import app.annotation.ModuleId;
import cn.braretro.content.ui.live.LivePreviewFragment;
import vch.qqf.common.module.QfqFragmentModule;

/** The tab page "TT_LIVE_PREVIEW": the live preview. */
@ModuleId(ids = {"TT_LIVE_PREVIEW"})
public class PrefsStore extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        return LivePreviewFragment.newInstance();
    }
}
