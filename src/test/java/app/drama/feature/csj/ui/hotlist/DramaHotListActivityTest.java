/*
 * Drives the Pangle home tab's "new and hot" entry with a signed-in viewer against the server from
 * WithAppServer. openHotList hosts the home module's fragment in a plain FragmentActivity and
 * waits until the entry has a click listener. It then taps the entry and waits for
 * DramaHotListActivity to show a non-empty list. One test checks the order of the first titles;
 * the other pages to the end and refreshes back to the start. After each test the viewer leaves,
 * closing every screen.
 */
package app.drama.feature.csj.ui.hotlist;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.zenvovia.huanhuanwatch.R;

import app.drama.SignedInViewer;
import app.drama.feature.home.widget.DramaListLayout;
import app.module.TtDramaHomeV1Module;
import host.AppHost;
import host.WithAppServer;

/** The Pangle home tab's "new and hot" entry lists the catalogue, the newest first. */
@RunWith(RobolectricTestRunner.class)
public class DramaHotListActivityTest extends WithAppServer {

    private final AppHost host = new AppHost();

    @After
    public void leave() throws Exception {
        SignedInViewer.leave(host);
    }

    private RecyclerView openHotList() throws Exception {
        SignedInViewer.start();
        FragmentActivity main = (FragmentActivity) host.start(AppHost.screenIntent(FragmentActivity.class.getName(), null));
        // The module builds the home fragment; commitNow attaches it synchronously, so requireView
        // works on the next line.
        Fragment home = new TtDramaHomeV1Module().createFragment();
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, home).commitNow();
        View entry = home.requireView().findViewById(R.id.tv_tab_new_hot_drama);
        // The entry gets its listener only after the home has set itself up, so a click before
        // that would do nothing.
        SignedInViewer.waitFor(host, entry::hasOnClickListeners);
        entry.performClick();
        SignedInViewer.waitFor(host, () -> host.top() instanceof DramaHotListActivity);

        RecyclerView list = host.top().findViewById(R.id.recyclerView);
        SignedInViewer.waitFor(host, () -> list.getAdapter().getItemCount() > 0);
        return list;
    }

    @Test
    public void theHomeTabsNewHotEntryListsTheNewestDramasFirst() throws Exception {
        RecyclerView list = openHotList();
        // Measuring and laying out at a tall 20000-pixel height makes the RecyclerView bind
        // holders for the first rows; without layout, findViewHolderForAdapterPosition returns
        // null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        assertEquals(View.GONE, host.top().findViewById(R.id.tv_data_empty).getVisibility());
        TextView first = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_drama_title);
        TextView second = list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_drama_title);
        // Newest first: drama 36 comes before 35.
        assertEquals("短剧36", first.getText().toString());
        assertEquals("短剧35", second.getText().toString());
    }

    @Test
    public void aRefreshAfterTheLastPageLetsTheNextPagesLoadAgain() throws Exception {
        RecyclerView list = openHotList();
        DramaListLayout layout = host.top().findViewById(R.id.view_drama_list);
        // Each load-more adds one page of 12, taking the count from 12 to 24 to 36. Also waiting
        // for RefreshState.None makes sure one load has finished before the next starts.
        for (int shown : new int[] {24, 36}) {
            layout.autoLoadMore();
            SignedInViewer.waitFor(host, () -> list.getAdapter().getItemCount() == shown
                    && layout.getState() == RefreshState.None);
        }
        // After the last page, the count is 12 right after refresh, without waiting. A further
        // load-more must fetch page two again and reach 24, so paging has restarted.
        layout.refresh();
        assertEquals(12, list.getAdapter().getItemCount());
        layout.autoLoadMore();
        SignedInViewer.waitFor(host, () -> list.getAdapter().getItemCount() == 24);
    }
}
