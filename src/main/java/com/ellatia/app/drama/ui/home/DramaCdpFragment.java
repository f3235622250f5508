/*
 * Supplies DRAMA_CDP as the source type to the DramaHomeFragment2 page it extends, and newInstance
 * creates the fragment with an empty argument Bundle.
 */
package com.ellatia.app.drama.ui.home;

import android.os.Bundle;

import app.drama.video.module.constant.DramaSourceTypes;

// 短剧主页面
public class DramaCdpFragment extends DramaHomeFragment2 {
    public static DramaCdpFragment newInstance() {
        Bundle bundle = new Bundle();
        DramaCdpFragment fragment = new DramaCdpFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public DramaSourceTypes.SourceTypeEnum getSourceType() {
        return DramaSourceTypes.SourceTypeEnum.DRAMA_CDP;
    }


}
