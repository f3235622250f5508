package adcallback;

import app.ads.AdCallbacks;
import app.drama.video.module.widget.DramaBlockView;

/**
 * Hands the result of an episode-unlock ad back to the block view that showed it, with the
 * episode index and the player's callback captured when the ad was asked for.
 */
public final class BaseAdAdapter implements AdCallbacks.AdEventCallback {

    private final DramaBlockView blockView;
    private final int index;
    private final DramaBlockView.UnlockCallback unlockCallback;

    public BaseAdAdapter(DramaBlockView blockView, int index, DramaBlockView.UnlockCallback unlockCallback) {
        this.blockView = blockView;
        this.index = index;
        this.unlockCallback = unlockCallback;
    }

    @Override
    public void onResponse(boolean success, String msg) {
        blockView.onAdResult(index, unlockCallback, success, msg);
    }

    @Override
    public void onVideoShow(String type) {
    }
}
