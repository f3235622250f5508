/*
 * Declares the contract between the SDK modules and the app's ad code. A module can cache an ad
 * ahead of time with cacheAd or cacheMixVideo, ask isAdCached, and then call a load method, which
 * reports back through the callback passed with it. The older overloads take the activity, type
 * and ad code directly. The newer ones take an AdConfig and answer through IAdCallback.
 */
package vch.qqf.common.loader;

import android.app.Activity;
import android.view.ViewGroup;

import vch.qqf.common.ad.AdConfig;
import vch.qqf.common.ad.listen.IAdCallback;

/**
 * Loads and shows the app's ads for the SDK modules; the app registers its own in QfqSdkInfo.
 */
public interface QfqAdLoader {

    interface QfqVideoCallback {
        /** success: the video was watched to its reward. */
        void onFinish(boolean success);
    }

    /**
     * Adds onAdShow, so a caller learns when the video appeared as well as the outcome given to
     * onFinish.
     */
    interface QfqVideoCallback2 {
        void onAdShow();

        void onFinish(boolean success);
    }

    interface QfqFeedCallback {
        void onAdShow();

        void onAdError(int code, String message);
    }

    /** A feed ad the user can dismiss. */
    interface QfqNativeFeedCallback extends QfqFeedCallback {
        void onDislike();

        /** The shown ad itself (a GMNativeAd), after onAdShow(). */
        <T> void onAdShow(T adObject);
    }

    interface QfqCpuAdCallback {
        void onAdShow();

        void onAdError(int code, String message);
    }

    interface QfqSplashGoCallback {
        void onClick();

        void onClose();

        void onError();
    }

    interface QfqInteractionCallback {
        void onAdShow();

        void onFinish();
    }

    /**
     * isAdCached asks about the same activity, type and code passed here.
     */
    void cacheAd(Activity activity, int type, String adCodeId);

    void cacheMixVideo(Activity activity, String videoAdCode, String fullScreenVideoAdCode);

    boolean isAdCached(Activity activity, int type, String adCodeId);

    void loadSplash(Activity activity, ViewGroup splashContainer, String adCodeId, QfqSplashGoCallback callback);

    void loadVideo(Activity activity, int type, String adCodeId, QfqVideoCallback callback);

    void loadVideo(Activity activity, int type, String adCodeId, QfqVideoCallback2 callback);

    void loadVideo(AdConfig adConfig, IAdCallback.IVideoCallback callback);

    /**
     * first and second are texts of the dialog shown before the video. The AdConfig overload takes
     * its dialog from the config's fields instead, as getDialogType describes.
     */
    void loadVideoWithDialog(Activity activity, int type, String adCodeId, String first, int time, String second, QfqVideoCallback callback);

    void loadVideoWithDialog(Activity activity, int type, String adCodeId, String first, String second, QfqVideoCallback callback);

    void loadVideoWithDialog(AdConfig adConfig, IAdCallback.IVideoCallback callback);

    void loadRewardedVideo(AdConfig adConfig, IAdCallback.IVideoCallback callback);

    void loadFullscreenVideo(AdConfig adConfig, IAdCallback.IVideoCallback callback);

    void loadMixVideo(AdConfig adConfig, IAdCallback.IVideoCallback callback);

    void loadInteraction(Activity activity, int screenType, String adCodeId, QfqInteractionCallback listener);

    void loadInteractionFullAd(AdConfig adConfig, IAdCallback.IInteractionAdCallback callback);

    void loadFeed(Activity activity, ViewGroup adContainerView, String adCodeId);

    void loadFeed(Activity activity, ViewGroup adContainerView, String adCodeId, QfqFeedCallback callback);

    void loadFeed(Activity activity, ViewGroup adContainer, int index, String adCodeId, QfqFeedCallback callback);

    /**
     * adCount is the number of ads asked for in one request.
     */
    void loadNativeFeed(Activity activity, int adCount, ViewGroup adContainer, String adCodeId, QfqFeedCallback callback);

    /**
     * width and height give the ad's size, while the overload without them leaves the size to the
     * implementation.
     */
    void loadNativeFeed(Activity activity, int adCount, ViewGroup adContainer, int width, int height, String adCodeId, QfqFeedCallback callback);

    void loadMobadCpuAd(Activity activity, ViewGroup adContainer, String id, QfqCpuAdCallback callback);
}
