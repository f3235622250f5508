// Stand-in for the GroMore ad mediation SDK (com.bytedance.msdk), which can't be had here: a plain
// replacement that lets the app's code run its path with no network.
package com.bytedance.msdk.adapter.pangle;

/** The Pangle app id and ad unit that a splash request falls back to. */
public class PangleNetworkRequestInfo {
    private final String appId;
    private final String adUnitId;

    public PangleNetworkRequestInfo(String appId, String adUnitId) {
        this.appId = appId;
        this.adUnitId = adUnitId;
    }
}
