package listener;

import app.ads.AdCallbacks;
import checkin.dialog.NewcomerCheckInActivity;

/**
 * Hands the end of the check-in dialog's close interstitial back to the dialog, which then
 * closes.
 */
public final class AdListenerAdapter implements AdCallbacks.AdCallback {
    private final NewcomerCheckInActivity activity;

    public AdListenerAdapter(NewcomerCheckInActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(boolean success) {
        activity.closeWindow(success);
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
