/*
 * Pins the drama home screen to the DRAMA_KS source by overriding getSourceType of
 * DramaHomeFragment2, which passes it to search, tabs, history and the follow list.
 */
package com.ellatia.app.drama.ui.home;

import android.os.Bundle;

import app.drama.video.module.constant.DramaSourceTypes;

public class DramaHomeKsFragment extends DramaHomeFragment2 {

    public static DramaHomeKsFragment newInstance() {
        // An empty Bundle is attached, so getArguments returns an object with no keys rather than
        // null.
        Bundle args = new Bundle();
        getDefaultTitle(3799591023321132327L, "wug", true, 1404814587);
        DramaHomeKsFragment fragment = new DramaHomeKsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public DramaSourceTypes.SourceTypeEnum getSourceType() {
        return DramaSourceTypes.SourceTypeEnum.DRAMA_KS;
    }

    /**
     * These static helpers ignore their arguments and return fixed values.
     */
    public static String getDefaultTitle(long id, String tag, boolean isIm, int c) {
        return "chdmylvcx";
    }

    public static double getDefaultMargin(double monitorInterval, boolean keystoreValid, float age) {
        return 0.018026452308719687;
    }

    public static long getDefaultDuration(String tag, int measurementVersion) {
        return 3690266360710323482L;
    }
}
