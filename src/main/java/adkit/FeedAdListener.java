package adkit;

import ads.SplashAd;
import ads.feed.AbstractAdListener;

/**
 * Passes a feed ad's events on to the caller's listener (which may be null); subclasses step in
 * before passing one on.
 */
public class FeedAdListener implements SplashAd.SplashListener {

    private final AbstractAdListener listener;

    public FeedAdListener(AbstractAdListener listener) {
        this.listener = listener;
    }

    @Override
    public void onAdShow() {
        if (listener != null) {
            listener.onAdShow();
        }
    }

    @Override
    public void onError(int code, String message) {
        if (listener != null) {
            listener.onError(code, message);
        }
    }

    @Override
    public void onAdClicked() {
        if (listener != null) {
            listener.onAdClicked();
        }
    }
}
