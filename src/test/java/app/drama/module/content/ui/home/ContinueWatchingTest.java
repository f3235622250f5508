/*
 * Plays drama 1004 up to its third episode on the detail page and closes the hot-drama guide. It
 * then adds the home tab from TtDramaHomeV1Module to a bare activity twice. The first time, its
 * continue-watching view must show the drama's title and last episode; the second time, that view
 * must stay hidden. Every wait goes through SignedInViewer.waitFor with the host, and host.settle
 * lets pending work finish between screens.
 */
package app.drama.module.content.ui.home;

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

import com.zenvovia.huanhuanwatch.R;

import app.drama.SignedInViewer;
import app.drama.video.module.constant.DramaSourceTypes;
import app.drama.watch.home.ui.guide.DramaGuideActivity;
import app.drama.watch.module.ui.detail.DramaDetailActivity;
import app.ellatia.EllatiaRepository;
import app.module.TtDramaHomeV1Module;
import host.AppHost;
import host.WithAppServer;

/**
 * The viewer watches a drama to episode 3 and leaves; once the hot-drama popup is closed, the
 * Pangle home tab offers to continue where the viewer stopped, once.
 */
@RunWith(RobolectricTestRunner.class)
public class ContinueWatchingTest extends WithAppServer {

    private final AppHost host = new AppHost();

    @After
    public void leave() throws Exception {
        SignedInViewer.leave(host);
    }

    @Test
    public void closingTheHotDramaPopupOffersTheLastWatchedEpisodeOnTheHomeTabOnce() throws Exception {
        SignedInViewer.start();
        EllatiaRepository.getInstance().dispatchSource(DramaSourceTypes.SourceTypeEnum.DRAMA_CSJ.getType(), "1004", "首页");
        SignedInViewer.waitFor(host, () -> host.top() instanceof DramaDetailActivity
                && ((DramaDetailActivity) host.top()).getSupportFragmentManager().findFragmentById(R.id.fl_container) != null);
        DramaDetailActivity page = (DramaDetailActivity) host.top();
        // Opening the episode selection fills the grid that the test taps next.
        page.findViewById(R.id.ll_drama_selection).performClick();
        RecyclerView grid = page.findViewById(R.id.recyclerView);
        // The grid is measured and laid out by hand at 1080 by 20000 pixels, so adapter position 2
        // has a bound view holder to click.
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1080, 20000);
        // Position 2 is the third cell. playbackProgress counts from zero, so the wait for 2
        // matches the episode 3 in the description asserted below.
        grid.findViewHolderForAdapterPosition(2).itemView.performClick();
        SignedInViewer.waitFor(host, () -> page.playbackProgress == 2);
        page.finish();
        // settle lets the page's finish complete before the guide starts.
        host.settle();

        DramaGuideActivity guide = (DramaGuideActivity) host.start(
                AppHost.screenIntent(DramaGuideActivity.class.getName(), "adType=-1"));
        // Taps on the close button count once the popup has its drama.
        SignedInViewer.waitFor(host, () -> {
            // Tapping only while the guide is on top avoids tapping a screen that is already gone.
            // The loop ends once another screen is on top.
            if (host.top() == guide) {
                guide.findViewById(cn.braretro.content.R.id.iv_close).performClick();
            }
            return host.top() != guide;
        });

        FragmentActivity main = (FragmentActivity) host.start(AppHost.screenIntent(FragmentActivity.class.getName(), null));
        Fragment home = new TtDramaHomeV1Module().createFragment();
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, home).commitNow();
        // The view is looked up once and then polled until it turns visible.
        View popup = home.requireView().findViewById(R.id.view_latest_drama_history);
        SignedInViewer.waitFor(host, () -> popup.getVisibility() == View.VISIBLE);
        assertEquals("短剧4", ((TextView) popup.findViewById(R.id.tv_drama_title)).getText().toString());
        assertEquals("上次观看到第3集", ((TextView) popup.findViewById(R.id.tv_drama_desc)).getText().toString());

        // Shown again later, the tab does not offer it a second time.
        Fragment again = new TtDramaHomeV1Module().createFragment();
        // replace removes the first tab, so the new tab's view is the only one in the content
        // area.
        main.getSupportFragmentManager().beginTransaction().replace(android.R.id.content, again).commitNow();
        host.settle();
        // GONE on the second tab shows the offer was used up by its one showing.
        assertEquals(View.GONE, again.requireView().findViewById(R.id.view_latest_drama_history).getVisibility());
    }
}
