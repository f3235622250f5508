package callback;

import java.util.function.BiConsumer;

import app.ads.AdCallbacks;
import app.drama.watch.home.ui.guide.DramaGuideActivity;

/**
 * Hands the end of an ad (success, message) back to the screen or task that showed it.
 */
public class DramaConfigManager implements AdCallbacks.AdEventCallback {

    private final BiConsumer<Boolean, String> onShowResult;

    public DramaConfigManager(DramaGuideActivity activity) {
        this.onShowResult = activity::onAdFinished;
    }

    public DramaConfigManager(BiConsumer<Boolean, String> onShowResult) {
        this.onShowResult = onShowResult;
    }

    @Override
    public void onResponse(boolean success, String message) {
        onShowResult.accept(success, message);
    }

    @Override
    public void onVideoShow(String type) {
    }
}
