package ads.feed;

/**
 * A reward or full-screen video's listener: its result (ResponseCallback) and the moment it shows,
 * with the ad's extra data.
 */
public interface VideoAdListener extends ResponseCallback {
    void onVideoShow(String ext);
}
