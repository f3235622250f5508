package adcallback;

import ads.feed.ResponseCallback;

/**
 * A video ad's answer (see ResponseCallback) that is also told when the video shows, with the
 * scene it shows in.
 */
public interface SceneVideoCallback extends ResponseCallback {
    void onVideoShow(String scene);
}
