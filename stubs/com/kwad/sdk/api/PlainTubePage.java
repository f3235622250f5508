// Stand-in for the Kuaishou ad and content SDK (com.kwad.sdk), which can't be had here: a plain
// replacement that lets the app's code run its path with no network.
//
// The drama catalogue is the vendor's server, which can't be had: a small fixed one stands for it
// here (ids as the app's server lists them), that requests by id and by page answer from. A content page of a drama the app hands in plays it as plain text, episode
// by episode: those past the free ones are locked until the app's listener reports the reward,
// which opens the param's unlock count of episodes.
package com.kwad.sdk.api;

import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.kwad.sdk.api.tube.KSTubeChannelData;
import com.kwad.sdk.api.tube.KSTubeParam;
import com.kwad.sdk.api.tube.request.KSTubeLoadListener;
import com.kwad.sdk.api.tube.request.KSTubeResult;

import java.util.List;

class PlainTubePage implements KsTubePage {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final KSTubeParam param;
    private KsContentPage.PageListener pageListener;
    private KsContentPage.VideoListener videoListener;
    private InteractListener interactListener;
    private TubeFragment fragment;
    private ContentPage contentPage;

    PlainTubePage(KsScene scene, KSTubeParam param) {
        this.param = param == null ? KSTubeParam.obtain() : param;
    }

    @Override
    public Fragment getFragment() {
        if (fragment == null) {
            fragment = TubeFragment.showing("Dramas");
        }
        return fragment;
    }

    @Override
    public void setPageListener(KsContentPage.PageListener listener) {
        pageListener = listener;
    }

    @Override
    public void setVideoListener(KsContentPage.VideoListener listener) {
        videoListener = listener;
    }

    @Override
    public void setPageInteractListener(InteractListener listener) {
        interactListener = listener;
    }

    /** Dramas in the catalogue; the i-th (from 1) has tube id 1000 + i, as the app's server lists it. */
    private static final int CATALOGUE_SIZE = 36;

    private static KSTubeChannelData tube(int i) {
        return new KSTubeChannelData(1000 + i, "短剧" + i, "", 10 + i % 30, i % 4 != 0);
    }

    /** The dramas of the catalogue with these ids, in the order asked. */
    @Override
    public void requestTube(List<String> tubeIds, KSTubeLoadListener listener) {
        KSTubeResult result = new KSTubeResult();
        if (tubeIds != null) {
            for (String id : tubeIds) {
                for (int i = 1; i <= CATALOGUE_SIZE; i++) {
                    if (String.valueOf(1000 + i).equals(id)) {
                        result.tubeList.add(tube(i));
                    }
                }
            }
        }
        answer(listener, result);
    }

    /** One page, from 1, of the catalogue. */
    @Override
    public void requestTube(int page, int size, KSTubeLoadListener listener) {
        KSTubeResult result = new KSTubeResult();
        int from = Math.max(page - 1, 0) * Math.max(size, 0);
        int to = Math.min(from + Math.max(size, 0), CATALOGUE_SIZE);
        for (int i = from; i < to; i++) {
            result.tubeList.add(tube(i + 1));
        }
        result.hasMore = to < CATALOGUE_SIZE;
        answer(listener, result);
    }

    private static void answer(final KSTubeLoadListener listener, final KSTubeResult result) {
        MAIN.post(() -> listener.onSuccess(result));
    }

    @Override
    public KsContentPage loadTubeContentPage(KSTubeChannelData channelData) {
        contentPage = new ContentPage(channelData);
        return contentPage;
    }

    @Override
    public void playSelectPage(int position) {
        if (contentPage != null) {
            contentPage.play(position);
        }
    }

    @Override
    public void destroy() {
        contentPage = null;
        fragment = null;
    }

    private final class ContentPage implements KsContentPage {
        private final KSTubeChannelData drama;
        private final TubeFragment pageFragment;
        private int unlockedUpTo;
        private ContentItem current;

        ContentPage(KSTubeChannelData drama) {
            this.drama = drama;
            this.unlockedUpTo = param.freeEpisodeCount;
            this.pageFragment = TubeFragment.showing(drama.getTubeName());
            pageFragment.onFirstResume = () -> play(drama.getWatchEpisodeNum());
        }

        @Override
        public Fragment getFragment() {
            return pageFragment;
        }

        @Override
        public boolean onBackPressed() {
            return false;
        }

        /** Goes to an episode, from 1; a locked one plays once the app reports the reward. */
        void play(final int episode) {
            if (episode < 1 || episode > drama.getLastEpisodeNum()) {
                return;
            }
            if (current != null && pageListener != null) {
                pageListener.onPageLeave(current);
            }
            final ContentItem item = new ContentItem();
            item.position = episode - 1;
            item.tubeData = new TubeData(episode, episode > unlockedUpTo, Math.max(1, param.unlockEpisodeCount));
            current = item;
            if (pageListener != null) {
                pageListener.onPageEnter(item);
            }
            if (item.tubeData.isLocked() && interactListener != null && interactListener.isNeedBlock(item)) {
                interactListener.showAdIfNeeded(pageFragment.getActivity(), item, () -> {
                    unlockedUpTo = Math.max(unlockedUpTo, episode - 1 + Math.max(1, param.unlockEpisodeCount));
                    start(item);
                });
            } else {
                start(item);
            }
        }

        private void start(ContentItem item) {
            if (item != current) {
                return;
            }
            pageFragment.setText(drama.getTubeName() + " " + item.tubeData.getEpisodeNumber() + "/" + drama.getTotalEpisodeCount());
            if (videoListener != null) {
                videoListener.onVideoPlayStart(item);
            }
        }
    }
}
