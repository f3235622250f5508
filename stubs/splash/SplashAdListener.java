// Stand-in for the vivo ad SDK (its splash ad), which can't be had here: a plain replacement
// that lets the app's code run its path with no network.
package splash;

import request.AdResult;

/** Events of one splash ad. */
public interface SplashAdListener {
    void onAdShow();

    void onAdClick();

    void onAdSkip();

    void onAdTimeOver();

    void onError(AdResult adError);
}
