/*
 * A single shared instance shows the dialog each time it is asked. The outcome goes to a
 * ResultCallback as three values: whether the ad was shown, an error code, and a message.
 */
package addialog;

import android.app.Activity;

import app.ads.AdCallbacks;
import app.context.AdSdkManager;
import app.context.AdService;
import app.reward.AdDialogBuilder;
import app.util2.ResultCallback;

/**
 * Shows the check-in's ad dialog (an interstitial through the app's ad service) and reports its
 * end: shown or not, the error code, and the message.
 */
public final class AdDialogManager {
    private static final AdDialogManager INSTANCE = new AdDialogManager();

    public static AdDialogManager getInstance() {
        return INSTANCE;
    }

    public void showDialog(Activity activity, ResultCallback callback) {
        AdService adService = AdSdkManager.getAdService();
        // Without an ad service, the callback hears (false, 0, null) at once and no dialog is
        // built.
        if (adService == null) {
            callback.onResult(false, 0, null);
            return;
        }
        adService.showInterstitialAd(new AdDialogBuilder(activity).setTag("checkin_newinteraction"),
                new AdCallbacks.AdCallback() {
                    @Override
                    public void onResponse(boolean success) {
                        // The response path always reports code 0 and a null message. Only the
                        // value of success varies.
                        callback.onResult(success, 0, null);
                    }

                    @Override
                    public void onAdClicked() {
                    }

                    @Override
                    public void onAdShow() {
                    }

                    @Override
                    public void onError(int code, String message) {
                        // Errors report false together with the SDK's code and message.
                        callback.onResult(false, code, message);
                    }
                });
    }
}
