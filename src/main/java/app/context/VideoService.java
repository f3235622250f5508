/*
 * Declares the video actions a registered video implementation performs for an Activity, mostly
 * keyed by user id, plus caching a mixed video from two cache keys. The defaults are aliases:
 * reward video maps to the mixed video and full-screen video to loadVideo with the URL. The native
 * feed maps to playVideo, and both openFeed and reportEvent map to showVideo.
 */
package app.context;

import android.app.Activity;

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

    default void showRewardVideo(Activity activity, String userId) { showMixVideo(activity, userId); }

    default void showFullScreenVideo(Activity activity, String url) { loadVideo(activity, url); }

    default void openNativeFeed(Activity activity, String userId) { playVideo(activity, userId); }

    default void openFeed(Activity activity, String userId) { showVideo(activity, userId); }

    default void reportEvent(Activity activity, String userId) { showVideo(activity, userId); }
}
