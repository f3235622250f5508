/*
 * Bridges ResponseCallback to a DelayedPopup: onResponse forwards success and message to
 * popup.onResult, and onVideoSkip hands this adapter to AdCodec.notifyCallback.
 */
package widget;

import fenranix.sarpe4.xlf9.callshow.DelayedPopup;

import ads.feed.AdCodec;
import ads.feed.ResponseCallback;

public final class AdCallbackAdapter implements ResponseCallback {
    public final DelayedPopup popup;

    /**
     * A null listener is stored as is, and onResponse then throws NullPointerException.
     */
    public AdCallbackAdapter(DelayedPopup listener) {
        this.popup = listener;
    }

    @Override
    public void onVideoSkip() {
        AdCodec.notifyCallback(this);
    }

    @Override
    public final void onResponse(boolean success, String message) {
        popup.onResult(success, message);
    }
}
