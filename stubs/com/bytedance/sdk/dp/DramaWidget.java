// Stand-in for the Pangle short-drama content SDK (com.bytedance.sdk.dp), which can't be had here:
// a plain replacement that lets the app's code run its path with no network.
package com.bytedance.sdk.dp;

import androidx.fragment.app.Fragment;

import java.util.HashMap;
import java.util.Map;

/**
 * A drama page. Each episode it comes to (the drama's own index when the page first shows, then
 * those the app moves it to) is asked of the listener: a locked one waits for the listener to
 * unlock it, then plays.
 */
class DramaWidget implements IDPWidget {
    private final DPDrama drama;
    private final IDPDramaListener listener;
    private WidgetFragment fragment;
    private int index;

    DramaWidget(DPDrama drama, IDPDramaListener listener) {
        this.drama = drama;
        this.listener = listener;
        this.index = drama == null ? 1 : drama.index;
    }

    @Override
    public Fragment getFragment() {
        if (fragment == null) {
            fragment = WidgetFragment.showing(drama == null ? "" : drama.title);
            fragment.onFirstResume = () -> setCurrentDramaIndex(index);
        }
        return fragment;
    }

    @Override
    public int getCurrentDramaIndex() {
        return index;
    }

    @Override
    public void setCurrentDramaIndex(final int index) {
        if (drama == null) {
            return;
        }
        this.index = index;
        final Map<String, Object> map = episode(index);
        if (listener != null && listener.isNeedBlock(drama, index, map)) {
            listener.showAdIfNeeded(drama, () -> play(index, map), map);
        } else {
            play(index, map);
        }
    }

    private void play(int index, Map<String, Object> map) {
        if (index != this.index) {
            return;
        }
        drama.index = index;
        if (fragment != null) {
            fragment.setText(drama.title + " " + index + "/" + drama.total);
        }
        if (listener != null) {
            listener.onDPPageChange(index, map);
            listener.onDPVideoPlay(map);
        }
    }

    private Map<String, Object> episode(int index) {
        Map<String, Object> map = new HashMap<>();
        map.put("drama_id", drama.id);
        map.put("title", drama.title);
        map.put("index", index);
        map.put("total", drama.total);
        return map;
    }

    @Override
    public void setCurrentPage(int page) {
        setCurrentDramaIndex(page);
    }

    @Override
    public boolean canBackPress() {
        return true;
    }

    @Override
    public void destroy() {
        fragment = null;
    }
}
