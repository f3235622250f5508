/*
 * Adapts an AdCallbacks.AdCallback to a SignRewardResultActivity. The response outcome goes
 * straight to the activity's finishWith. Click, show and error events are handed, together with
 * this forwarder, to static handlers in adcallback.DramaRequestCallback.
 */
package ads.listener;

import app.drama.ui.mission.daily.SignRewardResultActivity;

import app.ads.AdCallbacks;

public final class AdEventForwarder implements AdCallbacks.AdCallback {

    public final SignRewardResultActivity delegate;

    public AdEventForwarder(SignRewardResultActivity delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onResponse(boolean success) {
        delegate.finishWith(success);
    }

    @Override
    public void onAdClicked() {
        adcallback.DramaRequestCallback.onAdClicked(this);
    }

    @Override
    public void onAdShow() {
        adcallback.DramaRequestCallback.onAdShow(this);
    }

    @Override
    public void onError(int code, String message) {
        adcallback.DramaRequestCallback.onError(this, code, message);
    }
}
