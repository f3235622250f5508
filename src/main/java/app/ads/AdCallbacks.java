package app.ads;

/**
 * The listeners of the app's ad service (app.context.AdService): one per kind of ad request.
 */
public final class AdCallbacks {

    private AdCallbacks() {
    }

    /** A plain ad: shown, clicked, finished with a result, or failed. */
    public interface AdCallback {
        void onResponse(boolean success);

        void onAdClicked();

        void onAdShow();

        void onError(int code, String message);
    }

    /** A reward video: its result with a message, and the video's own events. */
    public interface AdEventCallback {
        void onResponse(boolean success, String message);

        void onVideoShow(String type);

        default void onAdVideoBarClick() {
        }

        default void onVideoSkip() {
        }
    }

    /** A native ad rendered into the caller's layout. */
    public interface NativeCallback {
        default void onAdShow(int adHeight, String adType) {
        }

        <T> void onAdShow(T ad);

        void onError(int code, String message);

        default void onAdClicked() {
        }

        default void onDislike() {
        }
    }

    /** A feed ad shown in the caller's container. */
    public interface FeedCallback {
        default void onError(int code, String message) {
        }

        void onAdShow();

        default void onAdClicked() {
        }
    }

    /** A banner: loaded, shown, clicked, closed, or failed. */
    public interface BannerCallback {
        void onFeedLoaded();

        void onAdShow();

        void onAdClicked();

        void onAdClose();

        void onError(int code, String message);
    }

    /** The ad SDK's start: its result strings and status changes. */
    public interface InitCallback {
        void onResult(String first, String second, String third);

        void onStatusChanged(int status);
    }
}
