/*
 * Forwards the video ad response to the owning bridge's onAdResponse and hands show, skip and
 * bar-click events to AdVideoListenerHelper.
 */
package app.ad.webbridge;

import adcallback.AdVideoListenerHelper;
import app.ads.AdCallbacks;

public final class AdVideoListener implements AdCallbacks.AdEventCallback {

    public final AbstractJsBridge owner;


    public AdVideoListener(AbstractJsBridge bridge) {
        owner = bridge;
    }

    @Override
    public final void onResponse(boolean accept, String reason) {
        // This is the call that eventually makes the page run its openVideoAd function.
        owner.onAdResponse(accept, reason);
    }

    @Override
    public void onVideoShow(String label)
    {
        AdVideoListenerHelper.onVideoShow(this, label);
    }

    @Override
    public void onVideoSkip()
    {
        AdVideoListenerHelper.handleVideoSkip(this);
    }

    @Override
    public void onAdVideoBarClick(){
        AdVideoListenerHelper.handleBarClick(this);
    }
}
