package listener;

import app.ads.AdCallbacks;
import app.drama.module.guide.ui.dialog.RecommendDramaActivity;

/**
 * Hands the result of the recommend page's unlock ad back to the page, with the drama it unlocks.
 */
public final class AdImageSpec implements AdCallbacks.AdEventCallback {

    private final RecommendDramaActivity activity;
    private final String drama;

    public AdImageSpec(RecommendDramaActivity activity, String drama) {
        this.activity = activity;
        this.drama = drama;
    }

    @Override
    public void onResponse(boolean success, String msg) {
        activity.showDeblockResult(drama, success, msg);
    }

    @Override
    public void onVideoShow(String type) {
    }
}
