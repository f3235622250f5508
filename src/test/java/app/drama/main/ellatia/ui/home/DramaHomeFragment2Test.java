/*
 * Drives the home screen's verify tabs as the server lists them. Before start, the server is told
 * to offer three verify tabs and to give the KS tab a content id. The viewer passes the newcomer
 * popups and lands on HomeActivity. For each tab the test switches to it, waits for its first page
 * and checks that a second page adds nothing. It then opens the first drama, checks the player, id
 * and episode, and returns home. Afterwards the server's default tabs and KS page are restored.
 */
package app.drama.main.ellatia.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.zenvovia.huanhuanwatch.R;

import app.drama.SignedInViewer;
import app.drama.main.ellatia.ui.recommend.DramaRecommendAdapter;
import app.drama.watch.ellatia.model.DramaItem;
import app.drama.watch.module.ui.detail.DramaDetailActivity;
import app.drama.watch.module.ui.detail.DramaDetailActivity2;
import app.drama.watch.module.ui.detail.DramaDetailActivity3;
import com.brivatra.main.HomeActivity;
import com.brivatra.main.widget.HomePagerView;
import host.AppHost;
import host.WithAppServer;
import server.routes.AdsCoreRoutes;

/** The verify tabs the server lists: each shows its source's dramas and opens one in that source's player. */
@RunWith(RobolectricTestRunner.class)
public class DramaHomeFragment2Test extends WithAppServer {

    private final AppHost host = new AppHost();

    @After
    public void leave() throws Exception {
        AdsCoreRoutes.tabs("CDP_DRAMA_HOME", "DRAMA_FOLLOW_V3_4_CSJ", "QFQ_SETTING");
        AdsCoreRoutes.tabPage("VERIFY_DRAMA_4_KS", null, null);
        SignedInViewer.leave(host);
    }

    @Test
    public void eachVerifyTabListsItsSourcesDramasAndOpensOneInItsPlayer() throws Exception {
        String[] tabs = {"VERIFY_DRAMA_4_CDP", "VERIFY_DRAMA_4_CSJ", "VERIFY_DRAMA_4_KS"};
        // Players line up by index with tabs: CDP opens DramaDetailActivity3, CSJ
        // DramaDetailActivity, KS DramaDetailActivity2.
        Class<?>[] players = {DramaDetailActivity3.class, DramaDetailActivity.class, DramaDetailActivity2.class};
        AdsCoreRoutes.tabs(tabs);
        // Gives the KS tab's page "ksContentId" 90001; leave() sets it back to null.
        AdsCoreRoutes.tabPage("VERIFY_DRAMA_4_KS", null, new JSONObject().put("ksContentId", "90001"));
        SignedInViewer.start();
        host.start(AppHost.launcherIntent());
        SignedInViewer.passNewcomerPopups(host);
        Activity main = host.top();
        HomePagerView home = ((HomeActivity) main).pageView;

        for (int i = 0; i < tabs.length; i++) {
            int page = home.getPageIndexByTag(tabs[i]);
            ((ViewGroup) home.getChildAt(home.getChildCount() - 1)).getChildAt(page).performClick();
            View tab = home.getPage(page).getFragment().requireView();
            SmartRefreshLayout refresh = tab.findViewById(R.id.refreshLayout);
            RecyclerView grid = tab.findViewById(R.id.recyclerView);
            // Twelve items together with an idle refresh layout mean the first page has arrived
            // and its load has finished.
            SignedInViewer.waitFor(host, () -> grid.getAdapter().getItemCount() == 12
                    && refresh.getState() == RefreshState.None);
            // Each source has 12 dramas: pulling up asks for the next page, and the list ends there.
            assertTrue(refresh.autoLoadMore());
            SignedInViewer.waitFor(host, () -> refresh.getState() == RefreshState.None);
            assertEquals(12, grid.getAdapter().getItemCount());
            // Once the list has ended, load-more no longer starts, so this second call returns
            // false and the count stays at 12.
            assertFalse(refresh.autoLoadMore());

            grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
            grid.layout(0, 0, 1080, 5000);
            DramaItem drama = (DramaItem) ((DramaRecommendAdapter) grid.getAdapter()).getItem(0);
            // Sources follow the tab order, 1 for CDP, 2 for CSJ and 3 for KS, so i + 1 checks
            // that the list came from this tab's source.
            assertEquals(i + 1, drama.source);
            grid.findViewHolderForAdapterPosition(0).itemView.performClick();
            SignedInViewer.waitFor(host, () -> host.top() != main);
            assertEquals(players[i], host.top().getClass());
            // The player receives the clicked drama's compilationsId as its "drama_id" extra.
            assertEquals(drama.compilationsId, host.top().getIntent().getStringExtra("drama_id"));
            // The player plays the drama's first episode.
            TextView playing = host.top().findViewById(R.id.tv_drama_selection);
            SignedInViewer.waitFor(host, () -> playing.getText().toString().equals("合集·《" + drama.title + "》第1集"));
            host.top().finish();
            // Waiting until the home screen is on top again keeps the next tab's clicks on it.
            SignedInViewer.waitFor(host, () -> host.top() == main);
        }
    }
}
