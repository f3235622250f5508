/*
 * Registers the tab module "TT_NOVEL_LIST"; createFragment returns whatever
 * NovelListFragment.newInstance() gives.
 */
package pages;

import androidx.fragment.app.Fragment;

import app.annotation.ModuleId;
import cn.braretro.content.ui.noval.NovelListFragment;
import vch.qqf.common.module.QfqFragmentModule;

/** The tab page "TT_NOVEL_LIST": the novel list. */
@ModuleId(ids = {"TT_NOVEL_LIST"})
public class AdImageSpec extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        return NovelListFragment.newInstance();
    }
}
