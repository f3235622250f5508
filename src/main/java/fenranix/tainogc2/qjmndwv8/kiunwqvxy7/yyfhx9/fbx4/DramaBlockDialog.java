package fenranix.tainogc2.qjmndwv8.kiunwqvxy7.yyfhx9.fbx4;

import com.kwad.sdk.api.KsContentPage;
import com.kwad.sdk.api.KsTubePage;

/**
 * The unlock prompt over a locked Kuaishou episode: the drama unlock dialog, whose listener also
 * learns how the unlock ad ended, for the episode and the SDK's reward callback.
 */
public class DramaBlockDialog extends app.drama.module.content.ui.dialog.DramaBlockDialog {

    public interface BlockCallback extends app.drama.module.content.ui.dialog.DramaBlockDialog.BlockCallback {
        void onResult(KsContentPage.ContentItem contentItem, KsTubePage.RewardCallback callback, boolean success, String msg);
    }
}
