/*
 * Drives a signed-in viewer through a drama of source type DRAMA_KS and checks four things: it
 * opens in DramaDetailActivity2, the lock boundary sits at freeEpisodeCount, the selection grid
 * lists 12 episodes, and picking the last free episode plays it unlocked. SignedInViewer.start
 * must run before the source is dispatched. The @After hook calls SignedInViewer.leave after every
 * test, whether it passed or failed.
 */
package app.drama.watch.module.ui.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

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
public class DramaDetailActivity2Test extends WithAppServer {

    private final AppHost host = new AppHost();

    @After
    public void leave() throws Exception {
        SignedInViewer.leave(host);
    }

    @Test
    public void aKuaishouDramaOpensInItsTubePageWithTheSameLocks() throws Exception {
        SignedInViewer.start();
        EllatiaRepository.getInstance().dispatchSource(DramaSourceTypes.SourceTypeEnum.DRAMA_KS.getType(), "1002", "首页");
        // Waiting for the activity alone is not enough, because the player fragment in
        // fl_container is what the final text check reads.
        SignedInViewer.waitFor(host, () -> host.top() instanceof DramaDetailActivity2
                && ((DramaDetailActivity2) host.top()).getSupportFragmentManager().findFragmentById(R.id.fl_container) != null);
        DramaDetailActivity2 page = (DramaDetailActivity2) host.top();

        // Positions are zero-based: with free = 3, positions 0 to 2 play and position 3 is the
        // first locked one, so free - 1 must be unblocked and free blocked.
        int free = page.freeEpisodeCount;
        assertFalse(page.blockView.isBlocked(free - 1));
        assertTrue(page.blockView.isBlocked(free));
        page.findViewById(R.id.ll_drama_selection).performClick();
        // 短剧2 has 12 episodes.
        RecyclerView grid = page.findViewById(R.id.recyclerView);
        assertEquals(12, grid.getAdapter().getItemCount());

        // The picker hands on the episode's own number; the last free one plays, unlocked.
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        // RecyclerView only has view holders for laid-out children, so the grid is measured and
        // laid out in a 1080 by 20000 area, tall enough that the wanted position has a holder
        // instead of null.
        grid.layout(0, 0, 1080, 20000);
        grid.findViewHolderForAdapterPosition(free - 1).itemView.performClick();
        // settle lets the click's queued work run before the fragment's view is read.
        host.settle();
        TextView player = (TextView) page.getSupportFragmentManager().findFragmentById(R.id.fl_container).getView();
        // With free = 3 this expects "短剧2 3/12": clicking position 2 shows episode number 3, the
        // one-based number.
        assertEquals("短剧2 " + free + "/12", player.getText().toString());
        assertEquals(View.GONE, page.blockView.getVisibility());
    }
}
