// Stand-in for the Kuaishou ad and content SDK (com.kwad.sdk), which can't be had here: a plain
// replacement that lets the app's code run its path with no network.
package com.kwad.sdk.api;

import android.content.Context;
import android.view.View;

/** A feed ad that draws itself. */
public interface KsFeedAd extends BaseKSAd {
    void setAdInteractionListener(AdInteractionListener listener);

    View getFeedView(Context context);

    interface AdInteractionListener {
        void onAdClicked();

        void onAdShow();

        void onDislikeClicked();

        void onDownloadTipsDialogShow();

        void onDownloadTipsDialogDismiss();
    }
}
