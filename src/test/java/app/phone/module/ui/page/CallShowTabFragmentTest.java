package app.phone.module.ui.page;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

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

import app.modules.DialerModule;
import cn.app_dialer.library.R;
import server.AppServer;

@RunWith(RobolectricTestRunner.class)
public class CallShowTabFragmentTest {

    private final AppServer server = new AppServer();

    @Before
    public void start() throws Exception {
        server.start();
    }

    @After
    public void stop() {
        server.stop();
    }

    private static void settle() throws InterruptedException {
        for (int i = 0; i < 50; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void theDialerTabShowsOneTabPerLabelWithTheFirstLabelsShows() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Fragment tab = new DialerModule().createFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        settle();

        ViewPager pager = tab.requireView().findViewById(R.id.viewpager);
        assertEquals(5, pager.getAdapter().getCount());
        RecyclerView grid = pager.findViewById(R.id.recyclerView);
        assertEquals(6, grid.getAdapter().getItemCount());
    }
}
