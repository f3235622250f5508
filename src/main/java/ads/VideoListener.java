/*
 * Three no-argument callbacks for a video being shown, ending, or failing with an error.
 */
package ads;

public interface VideoListener {
    void onVideoError();
    void onVideoEnd();
    void onVideoShow();
}
