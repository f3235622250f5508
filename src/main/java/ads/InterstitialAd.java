/*
 * Interstitial contract with separate load and show calls; showAd adds a mute flag, and both
 * report through the same InterstitialListener shape.
 */
package ads;

import app.sdk.core.data.model.CacheAdInfo;

public interface InterstitialAd {
    void loadAd(InterstitialListener listener);
    void showAd(InterstitialListener listener, boolean mute);


    interface InterstitialListener {
        void onAdShow(String channel);
        /**
         * Closing hands back a CacheAdInfo rather than a plain signal.
         */
        void onAdClose(CacheAdInfo info);
        void onSkippedVideo();
        void onError(int code, String reason);
        void onClick();
    }
}
