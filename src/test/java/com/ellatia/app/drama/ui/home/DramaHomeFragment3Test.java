package com.ellatia.app.drama.ui.home;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.zenvovia.huanhuanwatch.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import app.module.TtDramaHomeModule;
import server.AppServer;

/** The drama home (v3) carries the newest dramas in its carousel when no carousel is configured. */
@RunWith(RobolectricTestRunner.class)
public class DramaHomeFragment3Test {

    @Test
    public void theCarouselShowsTheFiveNewestDramas() throws Exception {
        AppServer server = new AppServer();
        server.start();
        try {
            FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
            // The home tab as the tab bar makes it for "TT_DRAMA_HOME_V3".
            Fragment home = new TtDramaHomeModule().createFragment();
            activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, home).commitNow();
            ViewPager2 carousel = home.requireView().findViewById(R.id.view_pager_4_recommend);
            for (int i = 0; i < 200 && carousel.getAdapter() == null; i++) {
                Thread.sleep(20);
                ShadowLooper.idleMainLooper();
            }
            assertEquals(View.VISIBLE, carousel.getVisibility());
            // The endless row starts in the middle of the five: at the third.
            assertEquals(2, carousel.getCurrentItem() % 5);
        } finally {
            server.stop();
        }
    }
}
