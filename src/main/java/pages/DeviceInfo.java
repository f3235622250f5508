package pages;

import androidx.fragment.app.Fragment;

import app.annotation.ModuleId;
import cn.braretro.content.ui.news.NewsOneTabFullScreenFragment;
import vch.qqf.common.module.QfqFragmentModule;

/** The tab page "TT_NEWS_ONE_TAB_FULL_SCREEN": the full-screen news of one tab. */
@ModuleId(ids = {"TT_NEWS_ONE_TAB_FULL_SCREEN"})
public class DeviceInfo extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        return NewsOneTabFullScreenFragment.newInstance();
    }
}
