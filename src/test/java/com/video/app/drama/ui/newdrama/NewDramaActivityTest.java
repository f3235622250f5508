/*
 * Robolectric test that opens NewDramaActivity through its static start method, the way the follow
 * list does, and waits until its adapter holds dramas from the local AppServer. It then checks the
 * parameters of the choiceness request the server received.
 */
package com.video.app.drama.ui.newdrama;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenvovia.huanhuanwatch.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import app.drama.video.module.constant.DramaSourceTypes;
import server.AppServer;

/** The new-dramas grid lists the source's newest dramas from the server. */
@RunWith(RobolectricTestRunner.class)
public class NewDramaActivityTest {

    @Test
    public void listsTheSourcesNewestDramas() throws Exception {
        AppServer server = new AppServer();
        server.start();
        try {
            // As the follow list's "new dramas" entry opens it.
            Activity main = Robolectric.buildActivity(Activity.class).setup().get();
            int cdp = DramaSourceTypes.SourceTypeEnum.DRAMA_CDP.getType();
            // start only records an intent on the host activity; getNextStartedActivity returns
            // it, so the grid is built from exactly the extras that start puts in.
            NewDramaActivity.start(main, cdp);
            Activity grid = Robolectric.buildActivity(NewDramaActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
            RecyclerView dramas = grid.findViewById(R.id.recyclerView);
            // At most 200 rounds. Each round sleeps 20 ms for the server thread and advances
            // main-looper time by 50 ms, so the delayed first load is reached after a few rounds.
            for (int i = 0; i < 200 && ((BaseQuickAdapter<?, ?>) dramas.getAdapter()).getData().isEmpty(); i++) {
                Thread.sleep(20);
                // The refresh layout starts its first load after a delay.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            }
            assertTrue(((BaseQuickAdapter<?, ?>) dramas.getAdapter()).getData().size() >= 2);
            // Takes the first request whose path ends in ellatia/choiceness; get() throws if there
            // was none, which fails the test.
            AppServer.Request asked = server.received().stream().filter(r -> r.path.endsWith("ellatia/choiceness")).findFirst().get();
            // param returns the given default "" when the parameter is absent, so a missing
            // classifyId fails here rather than throwing.
            assertEquals("-2", asked.param("classifyId", ""));
            assertEquals(String.valueOf(cdp), asked.param("source", ""));
        } finally {
            server.stop();
        }
    }
}
