package callback;

import media.model.SeriesPage;

/** The result of a CDP drama list request. */
public interface DramaListCallback {

    void onSuccess(SeriesPage page);

    void onError(int code, String message);
}
