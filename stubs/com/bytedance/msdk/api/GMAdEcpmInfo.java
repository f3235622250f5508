// Stand-in for the GroMore ad mediation SDK (com.bytedance.msdk), which can't be had here: a plain
// replacement that lets the app's code run its path with no network.
package com.bytedance.msdk.api;

import com.bytedance.msdk.api.v2.GMMediationAdSdk;

import java.util.UUID;

/** What the mediation reports of one filled ad: the stand-in fills every ad itself, at its unit's price. */
public class GMAdEcpmInfo {
    private final String adNetworkPlatformName;
    private final String adNetworkRitId;
    private final String requestId = UUID.randomUUID().toString();
    private final String preEcpm;

    public GMAdEcpmInfo(String adNetworkPlatformName, String adNetworkRitId) {
        this.adNetworkPlatformName = adNetworkPlatformName;
        this.adNetworkRitId = adNetworkRitId;
        this.preEcpm = GMMediationAdSdk.getUnitPrice(adNetworkRitId);
    }

    public String getAdNetworkPlatformName() {
        return adNetworkPlatformName;
    }

    public String getCustomAdNetworkPlatformName() {
        return null;
    }

    public String getAdnName() {
        return adNetworkPlatformName;
    }

    public String getAdNetworkRitId() {
        return adNetworkRitId;
    }

    public String getRequestId() {
        return requestId;
    }

    /** The price in cents the mediation gave the ad unit when the ad was filled. */
    public String getPreEcpm() {
        return preEcpm;
    }

    /** 0: a waterfall fill, not a bidding one. */
    public int getReqBiddingType() {
        return 0;
    }
}
