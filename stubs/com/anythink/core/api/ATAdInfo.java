// Stand-in for the TopOn/AnyThink ad mediation SDK (com.anythink), which can't be had here: a plain
// replacement that lets the app's code run its path with no network.
package com.anythink.core.api;

import java.util.UUID;

/** What the mediation reports of one shown ad: the stand-in fills every ad itself, unpriced. */
public class ATAdInfo {
    /** No network of TopOn's list: the stand-in's own fill. */
    public static final int STAND_IN_FIRM_ID = -1;

    private final String placementId;
    private final String showId = UUID.randomUUID().toString();

    public ATAdInfo(String placementId) {
        this.placementId = placementId;
    }

    public int getNetworkFirmId() {
        return STAND_IN_FIRM_ID;
    }

    public String getNetworkPlacementId() {
        return placementId;
    }

    public double getEcpm() {
        return 0;
    }

    public String getShowId() {
        return showId;
    }
}
