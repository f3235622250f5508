package callback;

import java.util.function.Consumer;

import app.ads.AdCallbacks;

/**
 * Hands the end of an interstitial ad (shown and closed, or failed) to the one who showed it, so
 * that its queue moves on.
 */
public class PrefsStore implements AdCallbacks.AdCallback {

    private final Consumer<Boolean> onDismissed;

    public PrefsStore(Consumer<Boolean> onDismissed) {
        this.onDismissed = onDismissed;
    }

    @Override
    public void onResponse(boolean success) {
        onDismissed.accept(success);
    }

    @Override
    public void onAdClicked() {
    }

    @Override
    public void onAdShow() {
    }

    @Override
    public void onError(int code, String message) {
    }
}
