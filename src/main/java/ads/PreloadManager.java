/*
 * Preloads ads by placement id and answers readiness queries. Each load method takes a placement
 * id and a PreloadListener and returns a PreloadManager, so loads can be chained. Each isXReady
 * method asks whether the ad of that format is ready for the given placement.
 */
package ads;

import app.sdk.core.data.model.EcpmResult;

public interface PreloadManager {
    PreloadManager loadNative(String placementId, PreloadListener listener);
    PreloadManager loadBanner(String placementId, PreloadListener listener);
    PreloadManager loadFullScreen(String placementId, PreloadListener listener);
    PreloadManager loadInterstitial(String placementId, PreloadListener listener);
    PreloadManager loadFeed(String placementId, PreloadListener listener);
    PreloadManager loadRewardVideo(String placementId, PreloadListener listener);
    PreloadManager loadSplash(String placementId, PreloadListener listener);
    /**
     * The only load variant with an extra flag, which chooses muted playback.
     */
    PreloadManager loadVideoMuted(String placementId, boolean mute, PreloadListener listener);
    boolean isRewardReady(String placementId);
    boolean isFullScreenReady(String placementId);
    boolean isInterstitialReady(String placementId);
    boolean isFeedReady(String placementId);
    boolean isNativeReady(String placementId);
    boolean isBannerReady(String placementId);
    boolean isSplashReady(String placementId);
    /**
     * Takes a width and a placement id and returns an EcpmResult instead of a PreloadManager, so
     * it cannot be chained with the load calls.
     */
    EcpmResult createAdSlot(int width, String placementId);
    
    /**
     * A load reports either plain success or an error with an int code and a message.
     */
    interface PreloadListener {
        void onSuccess();
        void onError(int code, String message);
    }
}
