/*
 * Points the DramaHomeFragment3 screen at the DRAMA_KS source, which that screen reads for its
 * search, tabs, history, follow and news entries and fallback carousel request; newInstance sets
 * an empty Bundle.
 */
package com.ellatia.app.drama.ui.home;

import android.os.Bundle;

import app.drama.video.module.constant.DramaSourceTypes;

// KS 短剧的首页,使用与CDP同样的ui
public class DramaKsHomeFragment extends DramaHomeFragment3 {

    public static DramaKsHomeFragment newInstance() {
        Bundle bundle = new Bundle();
        DramaKsHomeFragment fragment = new DramaKsHomeFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public DramaSourceTypes.SourceTypeEnum getSourceType() {
        return DramaSourceTypes.SourceTypeEnum.DRAMA_KS;
    }

}
