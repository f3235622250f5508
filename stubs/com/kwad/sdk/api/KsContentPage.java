// Stand-in for the Kuaishou ad and content SDK (com.kwad.sdk), which can't be had here: a plain
// replacement that lets the app's code run its path with no network.
package com.kwad.sdk.api;

import androidx.fragment.app.Fragment;

/** A page that plays the episodes of one drama. */
public interface KsContentPage {
    Fragment getFragment();

    /** @return whether the page used the back press itself */
    boolean onBackPressed();

    /** One episode as the page shows it. */
    class ContentItem {
        /** 0-based place of the episode in the page. */
        public int position;
        /** 1: a video. */
        public int materialType = 1;
        public TubeData tubeData;
    }

    /** The episode of a drama that an item is. */
    class TubeData {
        private final int episodeNumber;
        private final boolean locked;
        private final int unlockEpisodeCount;

        public TubeData(int episodeNumber, boolean locked, int unlockEpisodeCount) {
            this.episodeNumber = episodeNumber;
            this.locked = locked;
            this.unlockEpisodeCount = unlockEpisodeCount;
        }

        /** How many episodes, from this one, the reward opens: the page param's unlock count. */
        public int getUnlockEpisodeCount() {
            return unlockEpisodeCount;
        }

        public int getEpisodeNumber() {
            return episodeNumber;
        }

        public boolean isLocked() {
            return locked;
        }
    }

    interface PageListener {
        void onPageEnter(ContentItem item);

        void onPageResume(ContentItem item);

        void onPagePause(ContentItem item);

        void onPageLeave(ContentItem item);
    }

    interface VideoListener {
        void onVideoPlayStart(ContentItem item);

        void onVideoPlayPaused(ContentItem item);

        void onVideoPlayResume(ContentItem item);

        void onVideoPlayCompleted(ContentItem item);

        void onVideoPlayError(ContentItem item, int what, int extra);
    }
}
