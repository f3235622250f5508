/*
 * Gives default handlers for splash ad clicks, shows and errors. Each handler calls computeScore,
 * which returns a fixed float. The class is abstract, so concrete listeners extend it.
 */
package ads.feed;

import ads.SplashAd;

public abstract class AbstractAdListener implements SplashAd.SplashListener {
    private static final String TAG = "QfqAdListener";

    @Override // ads.SplashAd.SplashListener
    public void onAdClicked() {
        computeScore();
    }

    @Override // ads.SplashAd.SplashListener
    public void onAdShow() {
        computeScore();
    }

    @Override // ads.SplashAd.SplashListener
    public void onError(int code, String message) {
        // The text holds both the code and the message, but nothing passes it on, and no log call
        // is made.
        String errorText = "onError:[code=" + code + ", msg=" + message + "]";
        computeScore();
    }

    /**
     * Returns the same constant whatever the event, so the handlers above change no state.
     */
    public static float computeScore() {
        return 0.24709308F;
    }
}
