/*
 * Callback contract that accepts a series page and receives error codes with messages.
 */
package app.callback2;

import media.model.SeriesPage;

public interface ErrorCallback {

    void setListener(SeriesPage mediaListBean);
    void onError(int errorCode, String errorMsg);
}
