package videocallback;

import ads.feed.ResponseCallback;

import app.client.core.loader.AdLoaderImpl;

import vch.qqf.common.loader.QfqAdLoader;

/** Hands the end of a video ad to the SDK's video callback as onFinish(success). */
public class DramaVideoListener implements ResponseCallback {

    private final QfqAdLoader.QfqVideoCallback callback;

    public DramaVideoListener(QfqAdLoader.QfqVideoCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onResponse(boolean isSuccess, String message) {
        AdLoaderImpl.notifyVideoFinishDelayed(callback, isSuccess, message);
    }

    @Override
    public void onVideoSkip() {
    }
}
