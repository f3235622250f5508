package ad;

import app.ads.AdCallbacks;
import app.drama.module.content.ui.home.DramaUnlockActivity;

/**
 * Hands the result of the Kuaishou entry's reward ad back to the unlock page: a shown ad or an
 * error both end the page.
 */
public final class AdReporter implements AdCallbacks.FeedCallback {

    private final DramaUnlockActivity activity;

    public AdReporter(DramaUnlockActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdShow() {
        activity.onResultReceived(true, null);
    }

    @Override
    public void onError(int code, String msg) {
        activity.onResultReceived(false, msg);
    }

    @Override
    public void onAdClicked() {
    }
}
