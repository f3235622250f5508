/*
 * Robolectric test that starts a local AppServer, launches HotDramaListActivity and waits for its
 * drama list adapter to fill, then checks that the list is visible and the empty-note view is
 * gone. The server is stopped in a finally block, so a failed assertion does not leave it running.
 */
package com.ellatia.app.series.ui.hot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.zenvovia.huanhuanwatch.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import app.drama.module.home.widget.AllDramaListLayout;
import server.AppServer;

/** The new and hot list shows the content catalogue's dramas, page by page, instead of its empty note. */
@RunWith(RobolectricTestRunner.class)
public class HotDramaListActivityTest {

    @Test
    public void showsTheFirstPageOfDramas() throws Exception {
        AppServer server = new AppServer();
        server.start();
        try {
            Activity screen = Robolectric.buildActivity(HotDramaListActivity.class).setup().get();
            AllDramaListLayout list = screen.findViewById(R.id.view_drama_list);
            // Polls at most 200 times, 20 ms apart (about 4 seconds), and runs the main looper
            // each round so results posted back from the network load reach the adapter; it stops
            // as soon as one item is in.
            for (int i = 0; i < 200 && list.getAdapter().getItemCount() == 0; i++) {
                Thread.sleep(20);
                ShadowLooper.idleMainLooper();
            }
            assertTrue(list.getAdapter().getItemCount() > 0);
            assertEquals(View.VISIBLE, list.getVisibility());
            assertEquals(View.GONE, screen.findViewById(R.id.tv_data_empty).getVisibility());
        } finally {
            server.stop();
        }
    }
}
