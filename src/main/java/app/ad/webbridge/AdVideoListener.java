package app.ad.webbridge;

import adcallback.AdEventCallbackDefaults;
import adcallback.AdCallbacks;

public final class AdVideoListener implements AdCallbacks.AdEventCallback {

    public final AbstractJsBridge owner;


    public AdVideoListener(AbstractJsBridge bridge) {
        owner = bridge;
    }

    @Override
    public final void onResponse(boolean accept, String reason) {
        owner.onAdResponse(accept, reason);
    }

    @Override
    public void onVideoShow(String label)
    {
        AdEventCallbackDefaults.handleVideoShow(this, label);
    }

    @Override
    public void onVideoSkip()
    {
        AdEventCallbackDefaults.handleVideoSkip(this);
    }

    @Override
    public void onAdVideoBarClick(){
        AdEventCallbackDefaults.handleBarClick(this);
    }
}
