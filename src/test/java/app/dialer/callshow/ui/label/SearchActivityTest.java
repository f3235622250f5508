/*
 * Covers the dialer search screens against a local AppServer, which is started before each test
 * and stopped after it. Tabs come from a VerifyDialerModule configured by name, as the home builds
 * them, and SearchActivity is opened with its keyword under "BUNDLE_SEARCH_KEY". After each
 * action, settle pumps real time and the main looper so server replies reach the views. The tests
 * cover hot words and the search launch, label tabs after a view rebuild, paging on pull-up until
 * the last page, the label fallback when nothing is found, and retrying a page that failed.
 */
package app.dialer.callshow.ui.label;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import app.core.data.bean.ShowBean;
import app.dialer.library.bean.LabelGroupHeader;
import app.modules.VerifyDialerModule;
import cn.app_dialer.library.R;
import server.AppServer;
import vch.qqf.common.dto.QfqModuleConfig;

@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {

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
     * Runs a fixed 50 rounds with no early exit. Each round is a 20 ms real sleep for network
     * threads plus 100 ms of main looper time, so about 1 s real and 5 s of looper time.
     */
    private static void settle() throws InterruptedException {
        for (int i = 0; i < 50; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
    }

    /** Shows the dialer module's tab of the given name in the activity, as the home's tab bar does. */
    private static Fragment showTab(FragmentActivity activity, String name) throws Exception {
        VerifyDialerModule module = new VerifyDialerModule();
        QfqModuleConfig config = new QfqModuleConfig();
        config.setName(name);
        module.setConfig(config);
        // The configured name decides which tab the module builds, so the two names used below
        // yield the search tab and the label tab.
        Fragment tab = module.createFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        settle();
        return tab;
    }

    @Test
    public void theSearchTabOffersHotWordsAndOpensTheResultsForTheTypedWord() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Fragment tab = showTab(activity, "verify_4_dialer_show_v2");

        RecyclerView words = tab.requireView().findViewById(R.id.rv_recommend_word);
        // Five hot words, as given by the server's reply for this tab.
        assertEquals(5, words.getAdapter().getItemCount());
        ((EditText) tab.requireView().findViewById(R.id.et_search)).setText(" 明星 ");
        // The typed word has spaces at both ends, and the extra checked below has none.
        tab.requireView().findViewById(R.id.tv_search).performClick();

        Intent search = shadowOf(activity).getNextStartedActivity();
        assertEquals(SearchActivity.class.getName(), search.getComponent().getClassName());
        // " 明星 " arrives as "明星", so the keyword is trimmed before SearchActivity is launched.
        assertEquals("明星", search.getStringExtra("BUNDLE_SEARCH_KEY"));
    }

    @Test
    public void theLabelTabShowsOneTabPerLabelAgainWhenItsViewIsRebuilt() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Fragment tab = showTab(activity, "verify_4_dialer_show_v3");
        // One tab per label in the server's reply, five in all.
        assertEquals(5, ((TabLayout) tab.requireView().findViewById(R.id.tab_layout)).getTabCount());

        // Detach and then attach destroy and recreate the fragment's view while the fragment
        // itself stays. The tabs and the pager must be rebuilt from the kept data, with nothing
        // duplicated or lost.
        activity.getSupportFragmentManager().beginTransaction().detach(tab).commitNow();
        activity.getSupportFragmentManager().beginTransaction().attach(tab).commitNow();
        settle();
        assertEquals(5, ((TabLayout) tab.requireView().findViewById(R.id.tab_layout)).getTabCount());
        // The pager has one page per tab, so its count matches the tab count.
        assertEquals(5, ((ViewPager2) tab.requireView().findViewById(R.id.vp2)).getAdapter().getItemCount());
    }

    @Test
    public void resultsPageOnPullUpAndTheResultScreenSearchesAgain() throws Exception {
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class,
                new Intent().putExtra("BUNDLE_SEARCH_KEY", "明星")).setup().get();
        settle();
        DialerShowMultiAdapter results = (DialerShowMultiAdapter) ((RecyclerView) activity.findViewById(R.id.rv_search_result)).getAdapter();
        SmartRefreshLayout refresh = activity.findViewById(R.id.smart_refresh);
        // The first page for "明星" gives six rows.
        assertEquals(6, results.getItemCount());

        // autoLoadMore returns true only when it actually starts a load.
        assertTrue(refresh.autoLoadMore()); // the user pulls up past the last row
        settle();
        // The second page adds four rows: 6 + 4 = 10.
        assertEquals(10, results.getItemCount());
        assertFalse("no next page: pulling up loads nothing", refresh.autoLoadMore());

        EditText box = activity.findViewById(R.id.et_search);
        box.setText("zzz");
        // The search from the result screen reuses the same adapter, which is why results is still
        // read below.
        activity.findViewById(R.id.tv_search).performClick();
        settle();
        assertTrue(results.getData().get(0) instanceof LabelGroupHeader); // nothing found: the labels instead
        // Six items again, the first of them a LabelGroupHeader.
        assertEquals(6, results.getItemCount());

        box.setText("动漫");
        activity.findViewById(R.id.tv_search).performClick();
        settle();
        // A search for a new word replaces the label list with that word's results.
        assertEquals("动漫来电秀1", ((ShowBean) results.getData().get(0)).getTitle());
    }

    @Test
    public void aPullUpThatFailsLoadsThatPageOnTheNextPull() throws Exception {
        // Keeps the server's normal search handler so the wrapper can pass requests on to it when
        // it is not failing.
        AppServer.Handler search = server.handler("show/show-list-search");
        // A one-element array lets the test switch the failure on and off from outside the lambda.
        boolean[] down = {false};
        server.on("show/show-list-search", r -> {
            if (down[0]) {
                // A reply with statuscode 1 and an error is taken by the page as a failed load.
                return new org.json.JSONObject().put("statuscode", 1).put("error", "busy");
            }
            return search.handle(r);
        });
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class,
                new Intent().putExtra("BUNDLE_SEARCH_KEY", "明星")).setup().get();
        settle();
        DialerShowMultiAdapter results = (DialerShowMultiAdapter) ((RecyclerView) activity.findViewById(R.id.rv_search_result)).getAdapter();
        SmartRefreshLayout refresh = activity.findViewById(R.id.smart_refresh);
        assertEquals(6, results.getItemCount());

        down[0] = true;
        // The load still starts, but the failed reply adds no rows.
        assertTrue(refresh.autoLoadMore());
        settle();
        // Still six rows, because the failed page is not counted as loaded.
        assertEquals(6, results.getItemCount());

        down[0] = false;
        // The next pull asks for the same page again, and this time its four rows arrive.
        assertTrue(refresh.autoLoadMore());
        settle();
        assertEquals(10, results.getItemCount());
    }
}
