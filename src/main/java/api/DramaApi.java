/*
 * Each call sends one asynchronous request to the compilations endpoint. The answer's data field
 * is parsed into a SeriesPage, with code read as the status, and handed to the caller's
 * ErrorCallback.
 */
package api;

import app.callback2.ErrorCallback;
import app.common.sdk.net.QfqHttpRequest;
import media.model.SeriesPage;

/**
 * The CDP content server's drama list ("compilations"), paged; page size 0 asks for all of them.
 * A category below 0 asks for every category.
 */
public class DramaApi {

    private static final String BASE_URL = "https://cdp.qiguoread.com/cdp/serverapi/";
    /**
     * A single shared instance; the class holds no per-request state, so overlapping calls do not
     * interfere.
     */
    private static final DramaApi INSTANCE = new DramaApi();

    public static DramaApi getInstance() {
        return INSTANCE;
    }

    public void requestDramaList(int page, int size, int categoryId, ErrorCallback callback) {
        QfqHttpRequest request = QfqHttpRequest.newAsyncWithUrl(BASE_URL, "compilations")
                .addParam("appId", "YOUR_CDP_APP_ID")
                .addParam("pageNum", page)
                .addParam("pageSize", size);
        // For a category below 0, classifyId is left out entirely rather than sent negative; e.g.
        // -1 lists every category, while 0 sends classifyId=0.
        if (categoryId >= 0) {
            request.addParam("classifyId", categoryId);
        }
        request.setModelKeyName("data")
                .setStatusKeyName("code")
                .send(new QfqHttpRequest.JsonCallback<SeriesPage>(SeriesPage.class) {
                    @Override
                    public void onSuccess(SeriesPage page) {
                        // The parent callback runs first, then the page goes to setListener on the
                        // caller's callback.
                        super.onSuccess(page);
                        callback.setListener(page);
                    }

                    @Override
                    public void onError(String error) {
                        super.onError(error);
                        // The caller always gets -1 as the code here, with the request's error
                        // text as the message.
                        callback.onError(-1, error);
                    }
                });
    }
}
