package pages;

import androidx.fragment.app.Fragment;

import app.annotation.ModuleId;
import cn.braretro.content.ui.drama.DramaHomeFragment;
import vch.qqf.common.module.QfqFragmentModule;

/** The tab page "TT_DRAMA_HOME": the content SDK's drama home. */
@ModuleId(ids = {"TT_DRAMA_HOME"})
public class DramaHomeSpec extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        return DramaHomeFragment.newInstance();
    }
}
