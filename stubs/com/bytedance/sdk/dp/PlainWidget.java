// Stand-in for the Pangle short-drama content SDK (com.bytedance.sdk.dp), which can't be had here:
// a plain replacement that lets the app's code run its path with no network.
package com.bytedance.sdk.dp;

import androidx.fragment.app.Fragment;

/** A content page with nothing to show but its name. */
class PlainWidget implements IDPWidget {
    private final String name;
    private WidgetFragment fragment;

    PlainWidget(String name) {
        this.name = name;
    }

    @Override
    public Fragment getFragment() {
        if (fragment == null) {
            fragment = WidgetFragment.showing(name);
        }
        return fragment;
    }

    @Override
    public int getCurrentDramaIndex() {
        return 0;
    }

    @Override
    public void setCurrentDramaIndex(int index) {
    }

    @Override
    public void setCurrentPage(int page) {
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
