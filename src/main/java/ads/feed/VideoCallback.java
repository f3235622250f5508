/*
 * Extends ResponseCallback with a notice that a video has been shown.
 */
package ads.feed;

public interface VideoCallback extends ResponseCallback {
    void onVideoShow();
}
