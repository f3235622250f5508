/*
 * Feed contract: loadFeed fills a ViewGroup and reports through FeedListener, whose callbacks are
 * all annotated @MainThread; release is the teardown call.
 */
package ads;

import android.view.ViewGroup;

import androidx.annotation.MainThread;

public interface FeedAd {
    void loadFeed(ViewGroup container, FeedListener listener);
    void release();

    interface FeedListener {
        @MainThread
        void onAdClicked();

        @MainThread
        void onAdShow();

        @MainThread
        void onAdClose();
        @MainThread
        void onError(int code, String timeout);

        @MainThread
        void onFeedLoaded();
    }
}
