// Stand-in for the Pangle short-drama content SDK (com.bytedance.sdk.dp), which can't be had here:
// a plain replacement that lets the app's code run its path with no network.
package com.bytedance.sdk.dp;

import androidx.fragment.app.Fragment;

/** A content page (drama, draw video, news) that the app shows as a fragment. */
public interface IDPWidget {
    Fragment getFragment();

    /** The episode being played, from 1, of a drama page. */
    int getCurrentDramaIndex();

    /** Moves a drama page to an episode, which may have to be unlocked first. */
    void setCurrentDramaIndex(int index);

    void setCurrentPage(int page);

    boolean canBackPress();

    void destroy();
}
