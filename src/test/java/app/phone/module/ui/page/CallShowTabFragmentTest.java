/*
 * Opens the call-show tab of DialerModule against the local app server and checks its label pages,
 * its first grid and the like button. openTab() is also used by CallShowDetailActivityTest to
 * reach the grid. opened() taps the first card and reads the show the detail page would receive,
 * which is how the like state is checked after each tap.
 */
package app.phone.module.ui.page;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import app.core.data.bean.ShowBean;
import app.modules.DialerModule;
import cn.app_dialer.library.R;
import server.AppServer;

@RunWith(RobolectricTestRunner.class)
public class CallShowTabFragmentTest {

    /**
     * Started before and stopped after each test, so every tab opening reads from a running
     * server.
     */
    private final AppServer server = new AppServer();

    @Before
    public void start() throws Exception {
        server.start();
    }

    @After
    public void stop() {
        server.stop();
    }

    /**
     * About a second of real time in 20 ms steps, idling the main looper after each sleep, so the
     * server's answers arrive and their callbacks run.
     */
    private static void settle() throws InterruptedException {
        for (int i = 0; i < 50; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** The call-show tab in the activity, as the home adds it; answers its first label's grid. */
    static RecyclerView openTab(FragmentActivity activity) throws Exception {
        // Calls createFragment() on a fresh DialerModule and adds the tab under
        // android.R.id.content, which is where this helper puts it.
        Fragment tab = new DialerModule().createFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        settle();
        ViewPager pager = tab.requireView().findViewById(R.id.viewpager);
        // Fails here, inside the helper, if the server's five labels did not arrive during
        // settle().
        assertEquals(5, pager.getAdapter().getCount());
        // findViewById returns the first match in the pager's tree, which is the first label's
        // grid.
        return pager.findViewById(R.id.recyclerView);
    }

    @Test
    public void theDialerTabShowsOneTabPerLabelWithTheFirstLabelsShows() throws Exception {
        RecyclerView grid = openTab(Robolectric.buildActivity(FragmentActivity.class).setup().get());
        // The first label has six shows.
        assertEquals(6, grid.getAdapter().getItemCount());
    }

    /** The first card's show as the detail page receives it when the card is tapped. */
    private static ShowBean opened(FragmentActivity activity, RecyclerView grid) {
        // Needs a laid-out grid; without measure and layout there is no view holder at position 0.
        grid.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Reading the next started activity also takes it out of the queue, so each call sees only
        // its own tap.
        Bundle args = shadowOf(activity).getNextStartedActivity().getBundleExtra("argument_bundle");
        return ((List<ShowBean>) args.getSerializable("BUNDLE_ORIGINAL_DATA_LIST")).get(0);
    }

    @Test
    public void aLikeAddsOneToTheCountAndASecondTapTakesItBack() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RecyclerView grid = openTab(activity);
        grid.measure(0, 0);
        grid.layout(0, 0, 1080, 1920);
        // The count before any tap, so the checks below do not depend on the server's starting
        // value.
        long count = opened(activity, grid).getStar().getCount();

        grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_show_like).performClick();
        settle();
        ShowBean liked = opened(activity, grid);
        assertTrue(liked.getStar().isIslike());
        // One like adds exactly one, for example 41 becomes 42.
        assertEquals(count + 1, liked.getStar().getCount());

        grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_show_like).performClick();
        settle();
        ShowBean unliked = opened(activity, grid);
        assertFalse(unliked.getStar().isIslike());
        // The second tap undoes the like and brings the count back to the starting value.
        assertEquals(count, unliked.getStar().getCount());
    }
}
