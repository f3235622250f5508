/*
 * Checks that the Pangle drama home tab fills its first category page with dramas of that source.
 * The home fragment comes from TtDramaHomeV2Module and is added to a plain FragmentActivity. The
 * test then polls the child fragments for a ClassifyFragment with a view and reads its adapter's
 * data until it is non-empty.
 */
package com.ellatia.app.drama.ui.home;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertEquals;

import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import com.zenvovia.huanhuanwatch.R;

import app.drama.watch.ellatia.model.DramaItem;
import app.module.TtDramaHomeV2Module;
import server.AppServer;

import static org.robolectric.Shadows.shadowOf;

/** The Pangle drama home tab lists the server's dramas of that source in its first category page. */
@RunWith(RobolectricTestRunner.class)
public class DramaHomeTabTest {

    /**
     * One server serves the whole class; it is started before the first test and stopped after the
     * last.
     */
    private static final AppServer server = new AppServer();

    @BeforeClass
    public static void up() throws Exception {
        server.start();
    }

    @AfterClass
    public static void down() {
        server.stop();
    }

    @Test
    public void theFirstTabShowsTheSourcesDramas() throws Exception {
        FragmentActivity screen = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The home tab "TT_DRAMA_HOME_V2" as MainApplication registers it.
        Fragment home = new TtDramaHomeV2Module().createFragment();
        screen.getSupportFragmentManager().beginTransaction().add(android.R.id.content, home).commitNow();
        List<?> rows = null;
        // At most 200 rounds of idling plus 20 ms of sleep, about four seconds, since the list is
        // filled from the server's thread; each round reads the data again from any
        // ClassifyFragment whose view exists.
        for (int i = 0; i < 200 && (rows == null || rows.isEmpty()); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
            for (Fragment page : home.getChildFragmentManager().getFragments()) {
                if (page instanceof ClassifyFragment && page.getView() != null) {
                    // The recycler's adapter is cast to BaseQuickAdapter so its data list can be
                    // read directly.
                    rows = ((BaseQuickAdapter<?, ?>) ((RecyclerView) page.getView().findViewById(R.id.recyclerView)).getAdapter()).getData();
                }
            }
        }
        // A null list means no category page with a view was ever found; the message lists the
        // child fragments that were there.
        assertFalse("no category page: " + home.getChildFragmentManager().getFragments(), rows == null);
        assertFalse(rows.isEmpty());
        // Each row must be a DramaItem whose source is 2.
        for (Object row : rows) {
            // Pangle (csj) is source 2 on the server.
            assertEquals(2, ((DramaItem) row).source);
        }
    }
}
