package pages;

import androidx.fragment.app.Fragment;

import app.annotation.ModuleId;
import cn.braretro.content.ui.news.NewsFullScreenFragment;
import vch.qqf.common.module.QfqFragmentModule;

/** The tab page "TT_NEWS_FULL_SCREEN": the full-screen news with its tabs. */
@ModuleId(ids = {"TT_NEWS_FULL_SCREEN"})
public class DramaRequestCallback extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        return NewsFullScreenFragment.newInstance();
    }
}
