/*
 * Handle for a loaded full-screen ad: attach a FullScreenAdListener for show, click and error
 * events, and call show with a callback that reports loading.
 */
package ads;

import androidx.annotation.MainThread;

public interface FullScreenAd {

    void setListener(FullScreenAdListener listener);

    void show(FullScreenLoadCallback callback);

    interface FullScreenAdListener {

        /**
         * T is inferred at each call, so any object type can be passed.
         */
        @MainThread
        <T> void onAdShow(T o);

        @MainThread
        void onAdClicked();

        @MainThread
        void onError(int code, String msg);
    }

    interface FullScreenLoadCallback {

        void onLoaded();
    }
}
