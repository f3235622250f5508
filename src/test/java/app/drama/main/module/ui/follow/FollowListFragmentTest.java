/*
 * Hosts the follow tab fragment made by DramaFollowCsjModule in a bare FragmentActivity and checks
 * that its list starts empty. It then follows drama 1007 from its detail page and waits for the
 * tab to show that drama once the page closes. Titles are read with the titles helper from
 * DramaFollowListActivityTest.
 */
package app.drama.main.module.ui.follow;

import static org.junit.Assert.assertEquals;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import com.zenvovia.huanhuanwatch.R;

import app.drama.SignedInViewer;
import app.drama.video.module.constant.DramaSourceTypes;
import app.drama.watch.module.ui.detail.DramaDetailActivity;
import app.ellatia.EllatiaRepository;
import app.module.DramaFollowCsjModule;
import host.AppHost;
import host.WithAppServer;

/** The follow tab (DRAMA_FOLLOW_V3_4_CSJ) shows a drama followed on its page when the tab is back in view. */
@RunWith(RobolectricTestRunner.class)
public class FollowListFragmentTest extends WithAppServer {

    private final AppHost host = new AppHost();

    @After
    public void leave() throws Exception {
        // Unlike the list screen test, leave here sends no unfollow, so drama 1007 stays followed
        // on the shared server after this test.
        SignedInViewer.leave(host);
    }

    @Test
    public void aDramaFollowedOnItsPageAppearsInTheFollowTab() throws Exception {
        SignedInViewer.start();
        // A bare FragmentActivity hosts the tab, so no other screen content takes part.
        FragmentActivity main = (FragmentActivity) host.start(AppHost.screenIntent(FragmentActivity.class.getName(), null));
        Fragment tab = new DramaFollowCsjModule().createFragment();
        // commitNow attaches the fragment at once, so its view and RecyclerView can be read on the
        // next line.
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        BaseQuickAdapter<?, ?> rows = (BaseQuickAdapter<?, ?>) ((RecyclerView) tab.requireView().findViewById(R.id.recyclerView)).getAdapter();
        // Wait for the tab's first list request before checking that it is empty.
        SignedInViewer.waitFor(host, () -> server.received().stream().anyMatch(r -> r.path.endsWith("binge-watch-list")));
        assertEquals(List.of(), DramaFollowListActivityTest.titles(rows));

        EllatiaRepository.getInstance().dispatchSource(DramaSourceTypes.SourceTypeEnum.DRAMA_CSJ.getType(), "1007", "追剧");
        SignedInViewer.waitFor(host, () -> host.top() instanceof DramaDetailActivity
                && ((DramaDetailActivity) host.top()).getSupportFragmentManager().findFragmentById(R.id.fl_container) != null);
        DramaDetailActivity page = (DramaDetailActivity) host.top();
        page.findViewById(R.id.view_follow).performClick();
        // A follow status of 1 confirms the tap registered before the page is closed.
        SignedInViewer.waitFor(host, () -> page.watchRecord.getFollowStatus() == 1);
        page.finish();

        // Closing the page returns to the tab, which must refresh. The exact-list check after the
        // wait also rules out duplicate rows.
        SignedInViewer.waitFor(host, () -> DramaFollowListActivityTest.titles(rows).contains("短剧7"));
        assertEquals(List.of("短剧7"), DramaFollowListActivityTest.titles(rows));
    }
}
