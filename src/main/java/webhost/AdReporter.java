package webhost;

import ad.AdInfo;

/**
 * The web page host (a page fragment) as its JS bridges call it back.
 */
public interface AdReporter {
    /** The page's ad attempt failed: go back. */
    void onBack();

    /** A platform bind starts; its result goes to the JS function named here. */
    void onBind(String funName);

    /** The page asks for the reward dialog. */
    void onRewardRequest();

    /** Shows, or with closeAdvert set closes, the ad the page placed. */
    void onShowAd(AdInfo adInfo);

    /** The page takes over the back key. */
    void onEnableBack();

    /** The page is done with the back key: the host goes back. */
    void onFinishAd();

    /** Runs a script in the page. */
    void onEvaluate(String script);

    /** A video ad closed; reward tells whether it was earned. */
    void onVideoAdClose(String adCode, boolean reward);
}
