package callback;

import app.ads.AdCallbacks;
import app.drama.feature.home.widget.DramaUnlockBlockView;
import com.bytedance.sdk.dp.IDPDramaListener;

/**
 * Hands the result of the CSJ unlock ad back to the block view, with the first episode it unlocks and the SDK's callback.
 */
public final class UnlockAdCallback implements AdCallbacks.AdEventCallback {

    private final DramaUnlockBlockView blockView;
    private final int firstEpisode;
    private final IDPDramaListener.Callback callback;

    public UnlockAdCallback(DramaUnlockBlockView blockView, int firstEpisode, IDPDramaListener.Callback callback) {
        this.blockView = blockView;
        this.firstEpisode = firstEpisode;
        this.callback = callback;
    }

    @Override
    public void onResponse(boolean success, String msg) {
        blockView.onUnlockResult(firstEpisode, callback, success, msg);
    }

    @Override
    public void onVideoShow(String type) {
    }
}
