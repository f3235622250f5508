package app.drama.module.content.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.zenvovia.huanhuanwatch.R;

import app.drama.SignedInViewer;
import app.drama.feature.main.DramaMainActivity;
import fenranix.tainogc2.qjmndwv8.kiunwqvxy7.yyfhx9.fbx4.KsDramaActivity;
import host.AppHost;
import server.AppServer;
import server.routes.AdsCoreRoutes;
import server.routes.DramaRoutes;

/** The Kuaishou entry the server adds to the Pangle home tab: the unlock page ends on that Kuaishou drama. */
@RunWith(RobolectricTestRunner.class)
public class DramaUnlockActivityTest {

    // Up before the app starts, as the app's server is.
    private static final AppServer server = new AppServer();
    private final AppHost host = new AppHost();

    @BeforeClass
    public static void startServer() throws Exception {
        AdsCoreRoutes.tabs("TT_DRAMA_HOME_V1");
        DramaRoutes.ksEntry(true);
        server.start();
    }

    @AfterClass
    public static void stopServer() {
        AdsCoreRoutes.tabs("CDP_DRAMA_HOME", "DRAMA_FOLLOW_V3_4_CSJ", "QFQ_SETTING");
        DramaRoutes.ksEntry(false);
        server.stop();
    }

    @After
    public void leave() throws Exception {
        SignedInViewer.leave(host);
    }

    private static RecyclerView grid(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            RecyclerView found = grid(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void theEntryOnThePangleTabUnlocksTheMostPlayedKuaishouDrama() throws Exception {
        SignedInViewer.start();
        // The newcomer's popups open over the home: the viewer scrolls the home under them.
        Activity main = (DramaMainActivity) host.start(AppHost.launcherIntent());
        SignedInViewer.waitFor(host, () -> main.findViewById(R.id.view_drama_list) != null
                && grid(main.findViewById(R.id.view_drama_list)).getAdapter().getItemCount() == 12);
        SmartRefreshLayout list = main.findViewById(R.id.view_drama_list);
        RecyclerView grid = grid(list);

        // The viewer pulls up for the next page, which opens with the entry.
        list.autoLoadMore();
        SignedInViewer.waitFor(host, () -> grid.getAdapter().getItemCount() > 12);
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1080, 20000);
        assertEquals(1, grid.getAdapter().getItemViewType(12));
        grid.findViewHolderForAdapterPosition(12).itemView.performClick();
        SignedInViewer.waitFor(host, () -> host.top() instanceof DramaUnlockActivity);
        DramaUnlockActivity unlock = (DramaUnlockActivity) host.top();

        unlock.findViewById(R.id.tv_unlock).performClick();
        SignedInViewer.waitFor(host, () -> host.top() instanceof KsDramaActivity);
        assertTrue(unlock.isFinishing());
        // No Kuaishou drama was played yet: the first one the server lists.
        assertEquals(1002L, host.top().getIntent().getLongExtra("ksContentId", 0));
    }
}
