// Stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk), which can't be had here: a plain
// replacement that lets the app's code run its path with no network.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/** A native ad that the app lays out itself. */
public interface TTNativeAd {
    String getTitle();

    String getDescription();

    Bitmap getAdLogo();

    List<TTImage> getImageList();

    int getImageMode();

    int getInteractionType();

    void setActivityForDownloadApp(Activity activity);

    /** Clicks on clickViews and creativeViews are ad clicks; the ad counts as shown once bound. */
    void registerViewForInteraction(ViewGroup container, List<View> clickViews, List<View> creativeViews, AdInteractionListener listener);

    interface AdInteractionListener {
        void onAdClicked(View view, TTNativeAd ad);

        void onAdCreativeClick(View view, TTNativeAd ad);

        void onAdShow(TTNativeAd ad);
    }
}
