package app.sdk.core.feed;

import android.app.Activity;

import java.util.function.Consumer;

import ads.PopWindowParams;
import sdk.core.ad.manager.AdManager2;

/**
 * Shows the reward pop-up with its feed ad (AdManager2.showPopWindow). With a callback, the
 * pop-up is kept under the key for its activity and the callback gets the button the user chose.
 */
public final class FeedAdShower {

    private FeedAdShower() {
    }

    public static void showFeedAd(Activity activity, PopWindowParams params) {
        AdManager2.showPopWindow(activity, params);
    }

    public static void showFeedAdWithCallback(Activity activity, PopWindowParams params, String key,
                                              Consumer<String> callback) {
        AdManager2.showPopWindow(activity, key, params, callback::accept);
    }
}
