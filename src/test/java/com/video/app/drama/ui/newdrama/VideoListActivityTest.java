/*
 * Robolectric test that puts the home fragment from TtDramaHomeModule into a bare
 * FragmentActivity, taps its new-dramas entry, and starts whatever activity that tap launches
 * through AppHost. It checks that a VideoListActivity opens and that its adapter fills with at
 * least two dramas from the local AppServer.
 */
package com.video.app.drama.ui.newdrama;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenvovia.huanhuanwatch.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;

import app.module.TtDramaHomeModule;
import host.AppHost;
import server.AppServer;

/** The home's new-dramas entry opens the list of new dramas, which plays them in place. */
@RunWith(RobolectricTestRunner.class)
public class VideoListActivityTest {

    @Test
    public void theHomesNewDramasEntryListsTheNewDramas() throws Exception {
        AppServer server = new AppServer();
        server.start();
        try {
            FragmentActivity main = Robolectric.buildActivity(FragmentActivity.class).setup().get();
            Fragment home = new TtDramaHomeModule().createFragment();
            // commitNow attaches the fragment synchronously, so requireView below has a view to
            // return; the idle that follows runs anything the fragment posted while starting.
            main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, home).commitNow();
            ShadowLooper.idleMainLooper();
            home.requireView().findViewById(R.id.ll_news_drama).performClick();

            AppHost host = new AppHost();
            // The tap only records an intent on the bare activity, and AppHost turns that intent
            // into a running activity, so the test follows the same intent the home built.
            Activity list = host.start(shadowOf(main).getNextStartedActivity());
            // Checked before the cast-free findViewById below, so a wrong target fails with a
            // clear assertion instead of a missing view.
            assertTrue(list instanceof VideoListActivity);
            RecyclerView dramas = list.findViewById(R.id.recyclerView);
            for (int i = 0; i < 200 && ((BaseQuickAdapter<?, ?>) dramas.getAdapter()).getData().isEmpty(); i++) {
                Thread.sleep(20);
                // The refresh layout starts its first load after a delay.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
                // Besides advancing the looper, each round also lets the host settle, so that work
                // on the activities it runs is processed too.
                host.settle();
            }
            assertTrue(((BaseQuickAdapter<?, ?>) dramas.getAdapter()).getData().size() >= 2);
        } finally {
            server.stop();
        }
    }
}
