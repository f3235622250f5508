/*
 * Declares the ad operations a registered ad implementation provides. It covers loading and
 * showing interstitial, reward, feed, banner and native ads, each driven by an AdDialogBuilder,
 * plus splash ads for an Activity and SDK set-up. Each call reports through its own callback type.
 * The default methods forward aliases onto the abstract calls, so an implementer needs only the
 * abstract ones.
 */
package app.context;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import app.reward.AdDialogBuilder;
import app.reward.AdRewardInfo;
import app.ads.AdCallbacks;
import callback.SplashListener;

public interface AdService extends ModuleInfo {
    @Override
    String getName();

    /**
     * Callback types differ between loading and showing the same format, e.g. loadRewardAd takes a
     * NativeCallback while showRewardAd takes a BannerCallback.
     */
    void loadInterstitialAd(AdDialogBuilder builder, AdCallbacks.AdCallback callback);

    void loadRewardAd(AdDialogBuilder builder, AdCallbacks.NativeCallback callback);

    void loadFeedAd(AdDialogBuilder builder, AdCallbacks.FeedCallback callback);

    void loadBannerAd(AdDialogBuilder builder, AdCallbacks.AdEventCallback callback);

    void loadNativeAd(AdDialogBuilder builder, AdCallbacks.AdEventCallback callback);

    void showSplashAd(Activity activity, String userId, AdRewardInfo adRewardInfo, SplashListener splashListener);

    void initAd(Context context, String uuid, AdCallbacks.InitCallback listener);

    void showBannerAd(AdDialogBuilder builder, AdCallbacks.AdEventCallback callback);

    void closeAd(AdDialogBuilder builder);

    void showRewardAd(AdDialogBuilder builder, AdCallbacks.BannerCallback callback);

    void showFeedAd(AdDialogBuilder builder, AdCallbacks.AdEventCallback callback);

    void showInterstitialAd(AdDialogBuilder builder, AdCallbacks.AdCallback callback);

    void showNativeAd(AdDialogBuilder builder, AdCallbacks.AdEventCallback callback);

    void bindAdView(View view);

    void showAd(AdDialogBuilder builder, AdCallbacks.FeedCallback callback);

    /** Loads the interstitial of this tag ahead of time, so a later show finds it ready. */
    default void ensureLoaded(Activity activity, String tag) {
        // Builds an invisible builder carrying only the tag and passes a null callback, so no load
        // result reaches the caller.
        loadInterstitialAd(new AdDialogBuilder(activity).setTag(tag).setVisible(false), null);
    }

    /**
     * Alias that shows the builder's ad as an interstitial with the same callback.
     */
    default void showDialog(AdDialogBuilder builder, AdCallbacks.AdCallback callback) { showInterstitialAd(builder, callback); }

    /**
     * Also routed to showInterstitialAd, so interaction ads and dialogs behave exactly like
     * interstitials.
     */
    default void showInteractionAd(AdDialogBuilder builder, AdCallbacks.AdCallback callback) { showInterstitialAd(builder, callback); }
}
