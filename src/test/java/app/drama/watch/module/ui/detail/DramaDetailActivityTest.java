/*
 * Checks the DRAMA_CSJ path. Dispatching drama 1004 opens DramaDetailActivity with its player
 * fragment, and the block view locks from index freeEpisodeCount on. The 14-episode grid marks the
 * first locked item with a visible iv_block. Clicking that locked item must bring the block view
 * up instead of playing it, the opposite case to the free-episode click in
 * DramaDetailActivity2Test.
 */
package app.drama.watch.module.ui.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.zenvovia.huanhuanwatch.R;

import app.drama.SignedInViewer;
import app.drama.video.module.constant.DramaSourceTypes;
import app.ellatia.EllatiaRepository;
import host.AppHost;
import host.WithAppServer;

@RunWith(RobolectricTestRunner.class)
public class DramaDetailActivityTest extends WithAppServer {

    private final AppHost host = new AppHost();

    @After
    public void leave() throws Exception {
        SignedInViewer.leave(host);
    }

    @Test
    public void aPangleDramaPlaysItsFreeEpisodesAndBlocksTheFirstLockedOne() throws Exception {
        SignedInViewer.start();
        EllatiaRepository.getInstance().dispatchSource(DramaSourceTypes.SourceTypeEnum.DRAMA_CSJ.getType(), "1004", "首页");
        // The wait ends only once fl_container holds a fragment, so the page is past its setup
        // before freeEpisodeCount and blockView are read.
        SignedInViewer.waitFor(host, () -> host.top() instanceof DramaDetailActivity
                && ((DramaDetailActivity) host.top()).getSupportFragmentManager().findFragmentById(R.id.fl_container) != null);
        DramaDetailActivity page = (DramaDetailActivity) host.top();

        // 短剧4 has 14 episodes; the first freeEpisodeCount play, the next one is locked.
        int free = page.freeEpisodeCount;
        assertFalse(page.blockView.isBlocked(free - 1));
        assertTrue(page.blockView.isBlocked(free));

        page.findViewById(R.id.ll_drama_selection).performClick();
        RecyclerView grid = page.findViewById(R.id.recyclerView);
        assertEquals(14, grid.getAdapter().getItemCount());
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        // Measuring and laying out a 1080 by 20000 area makes RecyclerView bind the item at
        // position free, so its view holder is not null.
        grid.layout(0, 0, 1080, 20000);
        View locked = grid.findViewHolderForAdapterPosition(free).itemView;
        assertEquals(View.VISIBLE, locked.findViewById(R.id.iv_block).getVisibility());
        locked.performClick();
        // settle runs the click's queued work, and only after that is blockView's visibility
        // checked.
        host.settle();
        assertEquals(View.VISIBLE, page.blockView.getVisibility());
    }
}
