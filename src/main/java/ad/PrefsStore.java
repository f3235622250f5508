package ad;

import app.ads.AdCallbacks;

/**
 * Default bodies of AdCallbacks.FeedCallback's optional events: they record nothing.
 */
public final class PrefsStore {
    private PrefsStore() {
    }

    public static void recordError(AdCallbacks.FeedCallback callback, int code, String message) {
    }

    public static void recordClick(AdCallbacks.FeedCallback callback) {
    }
}
