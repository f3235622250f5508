package com.ellatia.app.drama.ui.home;

import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvovia.huanhuanwatch.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import app.module.DramaHomeV2Module;
import server.AppServer;

/** The drama home (v2) shows one tab per drama class, and the first tab lists that class's dramas. */
@RunWith(RobolectricTestRunner.class)
public class DramaHomeFragment2Test {

    private static RecyclerView firstTabList(Fragment home) {
        for (Fragment tab : home.getChildFragmentManager().getFragments()) {
            if (tab instanceof ClassifyFragment && tab.getView() != null) {
                return tab.requireView().findViewById(R.id.recyclerView);
            }
        }
        return null;
    }

    @Test
    public void theFirstClassTabListsItsDramas() throws Exception {
        AppServer server = new AppServer();
        server.start();
        try {
            FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
            // The home tab as the tab bar makes it for "CDP_DRAMA_HOME_V2".
            Fragment home = new DramaHomeV2Module().createFragment();
            activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, home).commitNow();
            RecyclerView list = null;
            for (int i = 0; i < 250 && (list == null || list.getAdapter() == null || list.getAdapter().getItemCount() < 2); i++) {
                Thread.sleep(20);
                ShadowLooper.idleMainLooper();
                list = firstTabList(home);
            }
            assertTrue(list != null && list.getAdapter().getItemCount() >= 2);
        } finally {
            server.stop();
        }
    }
}
