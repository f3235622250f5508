/*
 * Robolectric tests of the follow list screen, run against the shared app server. The first test
 * follows a drama from its detail page and checks that the list shows it when the viewer returns.
 * The second pages through 25 followed dramas and checks that a failed refresh neither drops nor
 * repeats rows. Each test signs a viewer in, starts the screen through AppHost, reads rows from
 * the RecyclerView adapter with titles, and waits on server requests or UI state with
 * SignedInViewer.waitFor. The server keeps follow state between tests, so leave unfollows ids 1001
 * to 1036, and tests here should follow only ids in that range.
 */
package app.drama.main.module.ui.follow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import com.zenvovia.huanhuanwatch.R;

import app.drama.SignedInViewer;
import app.drama.video.module.constant.DramaSourceTypes;
import app.drama.watch.ellatia.model.DramaItem;
import app.drama.watch.module.ui.detail.DramaDetailActivity;
import app.ellatia.EllatiaRepository;
import host.AppHost;
import host.WithAppServer;
import server.AppServer;

@RunWith(RobolectricTestRunner.class)
public class DramaFollowListActivityTest extends WithAppServer {

    /**
     * One host per test instance; it starts the screens, reports the top one and is handed to the
     * sign-out in leave.
     */
    private final AppHost host = new AppHost();

    @After
    public void leave() throws Exception {
        // The viewer leaves first. The unfollows below go straight to the server over HTTP and
        // need no screen or signed-in viewer.
        SignedInViewer.leave(host);
        // The server outlives a test: the follows a test made are undone.
        for (int id = 1001; id <= 1036; id++) {
            // isfocus=0 unfollows. Ids that were never followed get the same request, so the loop
            // serves both tests without tracking which ids each one used.
            follow(String.valueOf(id), 0);
        }
    }

    @Test
    public void followingADramaOnItsPageShowsItInTheListOnReturn() throws Exception {
        SignedInViewer.start();
        // The list is opened for the CSJ source only, the same source the detail page is
        // dispatched for below.
        int csj = DramaSourceTypes.SourceTypeEnum.DRAMA_CSJ.getType();
        DramaFollowListActivity list = (DramaFollowListActivity) host.start(
                AppHost.screenIntent(DramaFollowListActivity.class.getName(), "source=" + csj));
        BaseQuickAdapter<?, ?> rows = (BaseQuickAdapter<?, ?>) ((RecyclerView) list.findViewById(R.id.recyclerView)).getAdapter();
        // Wait until the list request has reached the server, so the empty check runs on a loaded
        // list and not on one that has not asked yet.
        SignedInViewer.waitFor(host, () -> server.received().stream().anyMatch(r -> r.path.endsWith("binge-watch-list")));
        assertEquals(List.of(), titles(rows));

        // Open drama 1004 of the same source. The list should later show it under the title
        // asserted at the end.
        EllatiaRepository.getInstance().dispatchSource(csj, "1004", "追剧");
        // The follow button is tapped only once it has a listener and the page holds its watch
        // record, because the tap's result is read from watchRecord.
        SignedInViewer.waitFor(host, () -> host.top() instanceof DramaDetailActivity
                && host.top().findViewById(R.id.view_follow).hasOnClickListeners()
                && ((DramaDetailActivity) host.top()).watchRecord != null);
        DramaDetailActivity page = (DramaDetailActivity) host.top();
        SignedInViewer.waitFor(host, () -> page.getSupportFragmentManager().findFragmentById(R.id.fl_container) != null);
        page.findViewById(R.id.view_follow).performClick();
        // The tap has taken effect once the record's follow status turns 1.
        SignedInViewer.waitFor(host, () -> page.watchRecord.getFollowStatus() == 1);
        // Finishing the page brings the list back on top, and it must reload there to pick up the
        // new follow.
        page.finish();

        // Wait for the title, then check it is the only row: the list holds just this one follow,
        // with no duplicate from the reload.
        SignedInViewer.waitFor(host, () -> titles(rows).contains("短剧4"));
        assertEquals(List.of("短剧4"), titles(rows));
    }

    @Test
    public void aFailedRefreshKeepsThePagesShownAndLoadMoreGoesOnAfterThem() throws Exception {
        // The viewer follows 25 dramas: three pages of the list.
        for (int id = 1001; id <= 1025; id++) {
            // Each follow is posted to the server directly, before sign-in, so the list's first
            // load already sees all 25.
            follow(String.valueOf(id), 1);
        }
        SignedInViewer.start();
        DramaFollowListActivity list = (DramaFollowListActivity) host.start(AppHost.screenIntent(
                DramaFollowListActivity.class.getName(), "source=" + DramaSourceTypes.SourceTypeEnum.ALL.getType()));
        BaseQuickAdapter<?, ?> rows = (BaseQuickAdapter<?, ?>) ((RecyclerView) list.findViewById(R.id.recyclerView)).getAdapter();
        SmartRefreshLayout refresh = list.findViewById(R.id.refreshLayout);
        // Pages hold 12 rows. The first load shows 12, one load-more makes 24, and the third page
        // adds the last 1 for 25.
        SignedInViewer.waitFor(host, () -> titles(rows).size() == 12 && refresh.getState() == RefreshState.None);
        // autoLoadMore returns true when the layout takes the load. The wait then also needs the
        // state back at None, so the next action is not ignored.
        assertTrue(refresh.autoLoadMore());
        SignedInViewer.waitFor(host, () -> titles(rows).size() == 24 && refresh.getState() == RefreshState.None);

        // A pull to refresh fails (the server answers an error), then the viewer scrolls on.
        AppServer.Handler lists = server.handler("ellatia/binge-watch-list");
        // Every list request now fails with statuscode 1. The real handler was saved just above so
        // it can be put back.
        server.on("ellatia/binge-watch-list", r -> new JSONObject().put("statuscode", 1).put("error", "busy"));
        try {
            // The refresh fails. The test only waits for the layout to settle and checks the rows
            // later.
            assertTrue(refresh.autoRefresh());
            SignedInViewer.waitFor(host, () -> refresh.getState() == RefreshState.None);
        } finally {
            // Put the real handler back in finally, so a failed wait does not leave later
            // requests, or later tests, getting errors.
            server.on("ellatia/binge-watch-list", lists);
        }
        // This load-more must ask for page three, not page two again: 24 shown plus the 1 left
        // makes 25.
        assertTrue(refresh.autoLoadMore());
        SignedInViewer.waitFor(host, () -> refresh.getState() == RefreshState.None);

        List<String> shown = titles(rows);
        // 25 rows with 25 distinct titles shows that no page was lost and none was loaded twice.
        assertEquals(25, shown.size());
        assertEquals(25, shown.stream().distinct().count());
    }

    /**
     * Follows (focus 1) or unfollows (focus 0) a drama by posting a form body to the binge-watch
     * endpoint, whose base URL comes from the AppServer.PROPERTY system property. Reading the
     * whole response makes the call wait for the server's answer before it returns.
     */
    private static void follow(String id, int focus) throws Exception {
        HttpURLConnection request = (HttpURLConnection) new URL(System.getProperty(AppServer.PROPERTY) + "ellatia/binge-watch").openConnection();
        request.setDoOutput(true);
        try (OutputStream body = request.getOutputStream()) {
            body.write(("compilationsId=" + id + "&isfocus=" + focus).getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream answer = request.getInputStream()) {
            answer.readAllBytes();
        }
    }

    /** The titles of the dramas a follow list shows. */
    static List<String> titles(BaseQuickAdapter<?, ?> rows) {
        List<String> titles = new ArrayList<>();
        for (Object row : rows.getData()) {
            // Rows that are not DramaItem are skipped, so any other row types the adapter holds do
            // not show up among the titles.
            if (row instanceof DramaItem) {
                titles.add(((DramaItem) row).title);
            }
        }
        return titles;
    }
}
