// Stand-in for the Kuaishou ad and content SDK (com.kwad.sdk), which can't be had here: a plain
// replacement that lets the app's code run its path with no network.
package com.kwad.sdk.api;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.kwad.sdk.api.tube.KSTubeChannelData;
import com.kwad.sdk.api.tube.request.KSTubeLoadListener;

import java.util.List;

/** The short-drama page: lists dramas and opens content pages that play them. */
public interface KsTubePage {
    Fragment getFragment();

    void setPageListener(KsContentPage.PageListener listener);

    void setVideoListener(KsContentPage.VideoListener listener);

    void setPageInteractListener(InteractListener listener);

    /** The dramas with these ids. */
    void requestTube(List<String> tubeIds, KSTubeLoadListener listener);

    /** One page of the catalogue. */
    void requestTube(int page, int size, KSTubeLoadListener listener);

    KsContentPage loadTubeContentPage(KSTubeChannelData channelData);

    /** Moves the open content page to an episode, by 0-based position. */
    void playSelectPage(int position);

    void destroy();

    /** Decides which episodes are locked, and unlocks them. */
    interface InteractListener {
        boolean isNeedBlock(KsContentPage.ContentItem item);

        void showAdIfNeeded(Activity activity, KsContentPage.ContentItem item, RewardCallback callback);

        void onTubeChannelClick(KSTubeChannelData channelData);
    }

    interface RewardCallback {
        void onRewardArrived();

        /** The ad ended without a reward: the episode stays locked. */
        default void onRewardFail(int code) {
        }
    }
}
