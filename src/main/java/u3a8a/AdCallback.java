package u3a8a;

import com.kwad.sdk.api.KsContentPage;
import com.kwad.sdk.api.KsTubePage;

import app.ads.AdCallbacks;
import fenranix.tainogc2.qjmndwv8.kiunwqvxy7.yyfhx9.fbx4.DramaBlockDialog;

/** Hands the end of a Kuaishou unlock ad (watched or not, and its message) to the unlock prompt's listener. */
public class AdCallback implements AdCallbacks.AdEventCallback {

    private final DramaBlockDialog.BlockCallback listener;
    private final KsContentPage.ContentItem contentItem;
    private final KsTubePage.RewardCallback callback;

    public AdCallback(DramaBlockDialog.BlockCallback listener, KsContentPage.ContentItem contentItem, KsTubePage.RewardCallback callback) {
        this.listener = listener;
        this.contentItem = contentItem;
        this.callback = callback;
    }

    @Override
    public void onResponse(boolean success, String message) {
        listener.onResult(contentItem, callback, success, message);
    }

    @Override
    public void onVideoShow(String type) {
    }
}
