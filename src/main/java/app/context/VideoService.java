package app.context;

import android.app.Activity;

/**
 * Video playback, fetched via AdSdkManager.getVideoService; every call needs the current Activity.
 */
public interface VideoService extends ModuleInfo {
    void cacheMixVideo(Activity activity, String cacheA, String cacheB);

    @Override
    String getName();

    void playVideo(Activity activity, String userId);

    void showVideo(Activity activity, String userId);

    void loadVideo(Activity activity, String url);

    void preloadVideo(Activity activity, String userId);

    void closeVideo(Activity activity, String userId);

    void showMixVideo(Activity activity, String userId);
}
