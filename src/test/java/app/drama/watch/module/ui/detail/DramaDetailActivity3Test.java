/*
 * Opens a DRAMA_CDP drama as a signed-in viewer and expects DramaDetailActivity3 on top. It checks
 * the same lock boundary at freeEpisodeCount and that the selection grid lists 13 episodes. It
 * follows the start, dispatch and wait order of the other detail-page tests, with
 * SignedInViewer.leave after each test.
 */
package app.drama.watch.module.ui.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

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
public class DramaDetailActivity3Test extends WithAppServer {

    private final AppHost host = new AppHost();

    @After
    public void leave() throws Exception {
        SignedInViewer.leave(host);
    }

    @Test
    public void aCdpDramaPlaysItsEpisodesInTheListPlayerWithTheSameLocks() throws Exception {
        SignedInViewer.start();
        EllatiaRepository.getInstance().dispatchSource(DramaSourceTypes.SourceTypeEnum.DRAMA_CDP.getType(), "1003", "首页");
        // Here readiness is judged by the label row ll_drama_label_layout gaining children, not by
        // a fragment in fl_container.
        SignedInViewer.waitFor(host, () -> host.top() instanceof DramaDetailActivity3
                && ((ViewGroup) host.top().findViewById(R.id.ll_drama_label_layout)).getChildCount() > 0);
        DramaDetailActivity3 page = (DramaDetailActivity3) host.top();

        // The first locked episode sits at zero-based index freeEpisodeCount, so the last free one
        // is one below it.
        int free = page.freeEpisodeCount;
        assertFalse(page.blockView.isBlocked(free - 1));
        assertTrue(page.blockView.isBlocked(free));
        page.findViewById(R.id.ll_drama_selection).performClick();
        // 短剧3 has 13 episodes.
        assertEquals(13, ((RecyclerView) page.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
    }
}
