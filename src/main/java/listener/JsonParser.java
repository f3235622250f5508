package listener;

import app.drama.module.guide.ui.dialog.RecommendDramaActivity;
import callback.DramaListCallback;
import media.model.SeriesPage;

/** Hands the CDP drama list to the recommend page; a failed request hands it no list. */
public final class JsonParser implements DramaListCallback {

    private final RecommendDramaActivity activity;

    public JsonParser(RecommendDramaActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(SeriesPage page) {
        activity.onDramaListReceived(page);
    }

    @Override
    public void onError(int code, String message) {
        activity.onDramaListReceived(null);
    }
}
