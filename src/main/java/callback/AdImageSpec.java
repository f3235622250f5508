package callback;

import app.ads.AdCallbacks;
import app.drama.watch.home.ui.guide.RecommendDramaGuideActivity;

/**
 * Hands the result of the recommend guide's unlock ad back to the guide, with the drama it unlocks.
 */
public final class AdImageSpec implements AdCallbacks.AdEventCallback {

    private final RecommendDramaGuideActivity activity;
    private final long dramaId;

    public AdImageSpec(RecommendDramaGuideActivity activity, long dramaId) {
        this.activity = activity;
        this.dramaId = dramaId;
    }

    @Override
    public void onResponse(boolean success, String msg) {
        activity.onUnlockSuccess(dramaId, success, msg);
    }

    @Override
    public void onVideoShow(String type) {
    }
}
