/*
 * Robolectric test that writes watch-history rows straight into the drama database, opens
 * DramaHistoryActivity for one source type, and checks which cards it shows and in what order. The
 * rows are inserted before the activity starts, so its first load already sees them. Each test
 * starts from a fresh process state, so rows and open databases from earlier tests do not leak in.
 */
package com.video.app.drama.ui.history;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenvovia.huanhuanwatch.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import app.drama.SignedInViewer;
import app.drama.video.module.constant.DramaSourceTypes;
import bean.CacheBean;
import database.DatabaseHolder;

/** The watch history of one source lists that source's watched dramas, the latest first. */
@RunWith(RobolectricTestRunner.class)
public class DramaHistoryActivityTest {

    /**
     * Inserts one CacheBean through the cache DAO. Only the id, title, source and time differ
     * between calls; every other argument is fixed. Because the call is insertOrReplace, reusing
     * an id overwrites the earlier row instead of adding a second one.
     */
    private static void watched(String id, String title, int source, long time) {
        CacheBean row = new CacheBean(null, id, title, "", "", 20, "1", 3, 0, 1, source, time);
        DatabaseHolder.getInstance().getDaoSession().getCacheDao().insertOrReplace(row);
    }

    /** The drama database of an earlier test is still open in this process: start from this app's own. */
    @Before
    public void freshProcess() throws Exception {
        SignedInViewer.freshProcess();
    }

    @Test
    public void listsOnlyTheSourcesDramasLatestFirst() {
        int cdp = DramaSourceTypes.SourceTypeEnum.DRAMA_CDP.getType();
        int csj = DramaSourceTypes.SourceTypeEnum.DRAMA_CSJ.getType();
        // Worked case: 1001 (cdp, 1000) and 1003 (cdp, 2000) match the source, while 1002 is
        // newest overall (3000) but belongs to csj. So two cards are expected, with 1003 first.
        watched("1001", "早看的剧", cdp, 1000L);
        watched("1002", "别处的剧", csj, 3000L);
        watched("1003", "后看的剧", cdp, 2000L);

        Activity history = Robolectric.buildActivity(DramaHistoryActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), DramaHistoryActivity.class).putExtra("sourceType", cdp)).setup().get();
        // Runs the main looper once so that the list posted by the activity's load reaches the
        // adapter before the counts are read.
        ShadowLooper.idleMainLooper();
        RecyclerView cards = history.findViewById(R.id.recyclerView);
        assertEquals(2, cards.getAdapter().getItemCount());
        assertEquals("后看的剧", ((TextView) cards.getChildAt(0).findViewById(R.id.tv_drama_title)).getText().toString());
        // The description comes from the fixed row fields shared by all three rows, not from
        // anything that varies per test row.
        assertEquals("观看到第4集", ((TextView) cards.getChildAt(0).findViewById(R.id.tv_drama_desc)).getText().toString());
    }
}
