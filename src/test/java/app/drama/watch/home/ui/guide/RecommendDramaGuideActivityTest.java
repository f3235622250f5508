package app.drama.watch.home.ui.guide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.tencent.mmkv.MMKV;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashSet;
import java.util.Set;

import com.zenvovia.huanhuanwatch.R;

import app.drama.SignedInViewer;
import app.drama.watch.module.ui.detail.DramaDetailActivity;
import app.module.TtDramaHomeV1Module;
import host.AppHost;
import host.WithAppServer;

/** The first-time recommend popup offers three different dramas and opens the one in view. */
@RunWith(RobolectricTestRunner.class)
public class RecommendDramaGuideActivityTest extends WithAppServer {

    private final AppHost host = new AppHost();

    @After
    public void leave() throws Exception {
        SignedInViewer.leave(host);
    }

    @Test
    public void threeDifferentDramasAndTheOneInViewOpens() throws Exception {
        SignedInViewer.start();
        // The popup opens over the Pangle home tab, whose content SDK is up by then.
        FragmentActivity main = (FragmentActivity) host.start(AppHost.screenIntent(FragmentActivity.class.getName(), null));
        Fragment home = new TtDramaHomeV1Module().createFragment();
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, home).commitNow();
        SignedInViewer.waitFor(host, home.requireView().findViewById(R.id.tv_tab_new_hot_drama)::hasOnClickListeners);
        RecommendDramaGuideActivity guide = (RecommendDramaGuideActivity) host.start(
                AppHost.screenIntent(RecommendDramaGuideActivity.class.getName(), "adType=-1"));
        SignedInViewer.waitFor(host, () -> guide.dramas.size() == 3);
        Set<Long> ids = new HashSet<>();
        guide.dramas.forEach(drama -> ids.add(drama.id));
        assertEquals(3, ids.size());
        // Shown once: the home opens the hot-drama popup instead from now on.
        assertEquals(1, MMKV.defaultMMKV().decodeInt("has_show_drama_recommend_drama_guide"));

        // The middle card is in view, its neighbours peek at the sides.
        long inView = guide.dramas.get(1).id;
        guide.findViewById(R.id.ll_unlock).performClick();
        // The drama plays (the page has its episodes) before the viewer leaves.
        SignedInViewer.waitFor(host, () -> host.top() instanceof DramaDetailActivity
                && ((DramaDetailActivity) host.top()).getSupportFragmentManager().findFragmentById(R.id.fl_container) != null);
        assertTrue(guide.isFinishing());
        assertEquals(String.valueOf(inView), ((DramaDetailActivity) host.top()).dramaId);
    }
}
