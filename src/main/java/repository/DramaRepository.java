/*
 * Loads one page of the drama list through DramaApi and passes the page or the error to the
 * caller's callback, through one shared instance.
 */
package repository;

import api.DramaApi;
import app.callback2.ErrorCallback;
import callback.DramaListCallback;
import media.model.SeriesPage;

/** The CDP drama list for the guide popups, every category. */
public class DramaRepository {

    private static final DramaRepository INSTANCE = new DramaRepository();

    public static DramaRepository getInstance() {
        return INSTANCE;
    }

    public void loadDramas(int page, int size, DramaListCallback callback) {
        // Passes -1 in the category position, the value this list uses for every category.
        DramaApi.getInstance().requestDramaList(page, size, -1, new ErrorCallback() {
            @Override
            public void setListener(SeriesPage mediaListBean) {
                // The success path of ErrorCallback: the page goes on unchanged, and an error
                // keeps its code and message.
                callback.onSuccess(mediaListBean);
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                callback.onError(errorCode, errorMsg);
            }
        });
    }
}
