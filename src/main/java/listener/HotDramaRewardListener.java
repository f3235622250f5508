package listener;

import app.ads.AdCallbacks;
import app.drama.module.guide.ui.dialog.HotDramaGuideActivity;

/**
 * Hands the result of the hot-drama guide's ad back to the guide, which then opens the drama.
 */
public final class HotDramaRewardListener implements AdCallbacks.AdEventCallback {

    private final HotDramaGuideActivity activity;

    public HotDramaRewardListener(HotDramaGuideActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(boolean success, String msg) {
        activity.openHotDramaFrom(success, msg);
    }

    @Override
    public void onVideoShow(String type) {
    }
}
