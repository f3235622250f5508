/*
 * Callback for a success flag with a message, plus a skip hook that forwards to
 * VideoListenerDefaults.
 */
package ads.feed;

public interface ResponseCallback {

    void onResponse(boolean isSuccess, String message);

    /**
     * Implementers inherit this delegation unless they override it, passing themselves as the
     * argument.
     */
    default void onVideoSkip() {
        VideoListenerDefaults.onVideoSkip(this);
    }
}
