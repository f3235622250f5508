/*
 * Sets the source of DramaHomeFragment3 to DRAMA_CSJ through the getSourceType override, the same
 * source DramaHomeCsjFragment uses on the other home base class.
 */
package com.ellatia.app.drama.ui.home;

import android.os.Bundle;

import app.drama.video.module.constant.DramaSourceTypes;

public class DramaHomeCsjLegacyFragment extends DramaHomeFragment3 {

    public static DramaHomeCsjLegacyFragment newInstance() {
        // An empty Bundle is attached, so the fragment's arguments are present but hold no keys.
        Bundle args = new Bundle();
        getDefaultScore("ndoniu", 0.5451605F, "phhd");
        DramaHomeCsjLegacyFragment fragment = new DramaHomeCsjLegacyFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public DramaSourceTypes.SourceTypeEnum getSourceType() {
        return DramaSourceTypes.SourceTypeEnum.DRAMA_CSJ;
    }

    /**
     * These static helpers ignore their arguments and return fixed values.
     */
    public static double getDefaultScore(String tag, float monitorInterval, String e) {
        return 0.42312303591253886;
    }

    public static boolean isDefaultEnabled(long pos, long version, String tag) {
        return true;
    }

    public static double getDefaultRate(boolean keystoreValid, boolean e, int type) {
        return 0.15412397779463305;
    }
}
