package callback;

import com.zenvovia.player.app.ui.guide.BaseDramaGuideActivity;

import app.ads.AdCallbacks;

/** Hands the result of the guide's unlock ad back to the guide, with the drama it unlocks. */
public final class DramaQueryCallback implements AdCallbacks.AdEventCallback {

    private final BaseDramaGuideActivity activity;
    private final String compilationsId;

    public DramaQueryCallback(BaseDramaGuideActivity activity, String compilationsId) {
        this.activity = activity;
        this.compilationsId = compilationsId;
    }

    @Override
    public void onResponse(boolean success, String message) {
        activity.dispatchUnlockResult(compilationsId, success, message);
    }

    @Override
    public void onVideoShow(String type) {
    }
}
