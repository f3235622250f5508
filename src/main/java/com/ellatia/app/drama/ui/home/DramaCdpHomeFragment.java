/*
 * Binds the DramaHomeFragment3 home screen to the DRAMA_CDP source, which that screen reads for
 * its search, tabs, history, follow and news entries and fallback carousel request; newInstance
 * attaches an empty Bundle.
 */
package com.ellatia.app.drama.ui.home;

import android.os.Bundle;

import app.drama.video.module.constant.DramaSourceTypes;

// cdp剧场主页面
public class DramaCdpHomeFragment extends DramaHomeFragment3 {
    public static DramaCdpHomeFragment newInstance() {
        Bundle bundle = new Bundle();
        DramaCdpHomeFragment fragment = new DramaCdpHomeFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public DramaSourceTypes.SourceTypeEnum getSourceType() {
        return DramaSourceTypes.SourceTypeEnum.DRAMA_CDP;
    }

}
