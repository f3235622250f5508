/*
 * Pins the drama home screen to the DRAMA_CSJ source by overriding getSourceType of
 * DramaHomeFragment2, which uses that source for search, tabs, history and the follow list.
 */
package com.ellatia.app.drama.ui.home;

import android.os.Bundle;

import app.drama.video.module.constant.DramaSourceTypes;

public class DramaHomeCsjFragment extends DramaHomeFragment2 {

    public static DramaHomeCsjFragment newInstance() {
        // An empty Bundle is still attached, so getArguments returns an object rather than null.
        Bundle args = new Bundle();
        DramaHomeCsjFragment fragment = new DramaHomeCsjFragment();
        getDefaultCode("wumxtdo", 784152881);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public DramaSourceTypes.SourceTypeEnum getSourceType() {
        return DramaSourceTypes.SourceTypeEnum.DRAMA_CSJ;
    }

    /**
     * The static helpers below ignore their arguments and return fixed values.
     */
    public static int getDefaultCode(String tag, int e) {
        return -1368780603;
    }

    public static double getDefaultRatio(int ratio) {
        return 0.32604798556844816;
    }

    public static float getDefaultAlpha(float c) {
        return 0.27085662F;
    }

    public static double getDefaultWeight(boolean keystoreValid, double c, boolean isIm) {
        return 0.15889000484569515;
    }
}
