/*
 * Tests DramaBlockView, built fresh in a plain activity, against CacheBean records that carry a
 * drama id, title and source type. The block helper configures every view with the same settings,
 * so lock limits can be compared across views. The tests cover an ad-free unlock and how it
 * persists per drama and source, cancelling, the binge-watch switch on EllatiaRepository, and a
 * detached view's response to a config fetch. freshProcess runs before and after each test.
 */
package app.drama.video.module.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import ad.splash.AdFormatsTest;
import app.drama.SignedInViewer;
import app.drama.video.module.constant.DramaSourceTypes;
import app.ellatia.EllatiaRepository;
import bean.CacheBean;
import config.ConfigLoader;

/** The episode paywall of the detail players: free episodes, unlock steps kept per drama, audit mode. */
@RunWith(RobolectricTestRunner.class)
public class DramaBlockViewTest {

    /**
     * Recreated in freshApp for each test after freshProcess, so every view is built on the fresh
     * state.
     */
    private FragmentActivity activity;

    @Before
    public void freshApp() throws Exception {
        SignedInViewer.freshProcess();
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    @After
    public void leave() throws Exception {
        SignedInViewer.freshProcess();
    }

    /**
     * Builds a record for one drama. The tests vary only the id and the source type, and the title
     * follows from the id.
     */
    private static CacheBean record(String dramaId, DramaSourceTypes.SourceTypeEnum source) {
        CacheBean record = new CacheBean();
        record.setDramaId(dramaId);
        record.setTitle("短剧" + dramaId);
        record.setDramaType(source.getType());
        return record;
    }

    /**
     * Every view in this class is configured here, so all of them share the same free-episode
     * count and unlock step.
     */
    private DramaBlockView block(CacheBean record) {
        DramaBlockView block = new DramaBlockView(activity);
        // Config defaults: 5 free episodes, 2 per unlock; -1 unlocks without an ad.
        block.setBlockInfo(record, -1, 5, 2);
        return block;
    }

    @Test
    public void anUnlockOpensTheNextStepAndItStaysOpenForThatDramaOnly() {
        DramaBlockView block = block(record("2101", DramaSourceTypes.SourceTypeEnum.DRAMA_CSJ));
        // With 5 free episodes, index 4 is the last free one and 5 the first locked.
        assertFalse(block.isBlocked(4));
        assertTrue(block.isBlocked(5));

        List<String> results = new ArrayList<>();
        // show takes the episode index the viewer tried to open.
        block.show(activity, 5, new DramaBlockView.UnlockCallback() {
            @Override
            public void onUnlocked(boolean unlocked, int start, int end) {
                results.add(unlocked + " " + start + "-" + end);
            }

            @Override
            public void cancel() {
                results.add("cancel");
            }
        });
        // The unlock completes within the click: its result is asserted right after, with nothing
        // idled.
        block.findViewById(cn.widget.sdk.R.id.btn_positive).performClick();

        // From 5 with a step of 2, the range is 5 to 7 with 7 excluded: 5 and 6 open, and 7 stays
        // locked.
        assertEquals(List.of("true 5-7"), results);
        assertEquals(View.GONE, block.getVisibility());
        assertFalse(block.isBlocked(6));
        assertTrue(block.isBlocked(7));
        // Opened again, the drama keeps its unlocked episodes; the same id from another source does not.
        DramaBlockView reopened = block(record("2101", DramaSourceTypes.SourceTypeEnum.DRAMA_CSJ));
        assertFalse(reopened.isBlocked(5));
        assertFalse(reopened.isBlocked(6));
        assertTrue(reopened.isBlocked(7));
        // The KS source with the same id 2101 is locked at 5 again, so stored unlocks depend on
        // the source as well as the id.
        assertTrue(block(record("2101", DramaSourceTypes.SourceTypeEnum.DRAMA_KS)).isBlocked(5));
    }

    @Test
    public void cancellingKeepsTheEpisodeLocked() {
        DramaBlockView block = block(record("2102", DramaSourceTypes.SourceTypeEnum.DRAMA_KS));
        List<String> results = new ArrayList<>();
        block.show(activity, 5, new DramaBlockView.UnlockCallback() {
            @Override
            public void onUnlocked(boolean unlocked, int start, int end) {
                results.add("unlocked");
            }

            @Override
            public void cancel() {
                results.add("cancel");
            }
        });
        // btn_negative cancels: only cancel is reported and nothing is unlocked.
        block.findViewById(cn.widget.sdk.R.id.btn_negative).performClick();

        assertEquals(List.of("cancel"), results);
        assertTrue(block.isBlocked(5));
    }

    @Test
    public void auditModeHasNoPaywall() {
        // Set at start when a VERIFY_DRAMA_4_* tab is shown while the SDK is off.
        EllatiaRepository.getInstance().setBingeWatch(true);
        // With binge-watch set, even index 80, far past the free episodes, is open.
        DramaBlockView block = block(record("2103", DramaSourceTypes.SourceTypeEnum.DRAMA_CDP));
        assertFalse(block.isBlocked(5));
        assertFalse(block.isBlocked(80));
    }

    @Test
    public void aBlockTakenOffTheScreenIsNotToldOfTheMoneySwitch() throws Exception {
        // Added and then removed, the block has been attached and detached once before the config
        // arrives.
        DramaBlockView block = new DramaBlockView(activity);
        ViewGroup content = activity.findViewById(android.R.id.content);
        content.addView(block);
        content.removeView(block);
        View desc = block.findViewById(com.zenvovia.huanhuanwatch.R.id.iv_desc);
        // iv_desc is set to INVISIBLE by hand, so any change made in answer to the config would
        // show.
        desc.setVisibility(View.INVISIBLE);

        // Refresh, then fetch with a callback. AdFormatsTest.await polls until the callback has
        // run.
        ConfigLoader.getInstance().refresh();
        AtomicBoolean answered = new AtomicBoolean();
        ConfigLoader.getInstance().fetchConfig(json -> answered.set(true));
        AdFormatsTest.await(answered::get);

        // The config answered, yet the detached block's view kept the visibility the test set.
        assertTrue(answered.get());
        assertEquals(View.INVISIBLE, desc.getVisibility());
    }
}
