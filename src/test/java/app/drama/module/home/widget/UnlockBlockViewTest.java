/*
 * Unlocks episodes of a series through UnlockBlockView in ad-free mode and checks which episodes
 * open and that the unlock is stored in the database. It then builds a second view from the stored
 * records and checks that the same episodes stay open. freshProcess runs before and after the
 * test, so it starts from, and leaves, a fresh state.
 */
package app.drama.module.home.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.Utils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import ads.dao.AdRecord;
import app.drama.SignedInViewer;
import app.drama.feature.home.widget.DramaUnlockBlockView;
import app.drama.main.module.db.dao.UnlockRecordDao;
import database.DatabaseHolder;
import media.model.Episode;
import media.model.Series;

@RunWith(RobolectricTestRunner.class)
public class UnlockBlockViewTest {

    @Before
    @After
    public void freshProcess() throws Exception {
        SignedInViewer.freshProcess();
    }

    @Test
    public void anUnlockOpensTheNextEpisodesAndTheyStayOpenWhenTheDramaIsOpenedAgain() {
        // The utilcode Utils gets the application before any view is created.
        Utils.init(RuntimeEnvironment.getApplication());
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Series series = new Series();
        series.seriesId = "s-9";
        series.title = "Drama";
        UnlockBlockView block = new UnlockBlockView(activity);
        // Episodes from index 5 are locked; one ad-free unlock (mode -1) opens 3.
        block.setBlockInfo(series, 5, 3, -1, null);
        assertFalse(block.isEpisodeLocked(4));
        assertTrue(block.isEpisodeLocked(5));

        List<String> results = new ArrayList<>();
        // The listener records each result as "unlocked first-last" or "cancel".
        block.setOnBlockResultListener(new DramaUnlockBlockView.BlockResultListener() {
            @Override
            public void onBlockResult(boolean unlocked, int first, int last) {
                results.add(unlocked + " " + first + "-" + last);
            }

            @Override
            public void cancel() {
                results.add("cancel");
            }
        });
        Episode episode = new Episode();
        // Sequence 5 is the first locked index, the same lock start passed to setBlockInfo.
        episode.sequence = 5;
        episode.episodeId = "e-6";
        List<String> played = new ArrayList<>();
        // The runnable given to show records a marker, so the test can check it ran exactly once.
        block.show(activity, episode, () -> played.add("reward"));
        block.findViewById(cn.widget.sdk.R.id.btn_positive).performClick();

        // With a lock start of 5 and 3 per unlock, the result spans 5 to 8 with 8 excluded: 5, 6
        // and 7 open, and 8 stays locked.
        assertEquals(List.of("true 5-8"), results);
        assertEquals(List.of("reward"), played);
        // The view hides itself after a successful unlock.
        assertEquals(View.GONE, block.getVisibility());
        assertFalse(block.isEpisodeLocked(7));
        assertTrue(block.isEpisodeLocked(8));

        // Records are read back by series id; a reopened view receives them to rebuild its
        // unlocked ranges.
        List<AdRecord> records = DatabaseHolder.getInstance().getDaoSession().getRecordDao().queryBuilder()
                .where(UnlockRecordDao.Properties.dramaIdProperty.eq("s-9")).list();
        UnlockBlockView reopened = new UnlockBlockView(activity);
        // Same lock start and step as before, now with the stored records passed in.
        reopened.setBlockInfo(series, 5, 3, -1, records);
        assertFalse(reopened.isEpisodeLocked(5));
        assertFalse(reopened.isEpisodeLocked(7));
        assertTrue(reopened.isEpisodeLocked(8));
    }
}
