/*
 * Tests BaseFragment's task queue for a page that requires login. Tasks added with enqueueTask
 * wait until AdReporter reports ready, then run in order, and a task that throws is dropped
 * without stopping the rest. Each test starts with the ready flag false, and the second test sets
 * it true itself before building its page.
 */
package app.client.core.ui.base;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.client.core.R;
import report.AdReporter;

@RunWith(RobolectricTestRunner.class)
public class BaseFragmentTest {

    /** A page that, like the signed-in pages, waits for the app to be ready before its tasks run. */
    public static class SignedInPage extends BaseFragment {
        @Override
        public int getContentLayoutId() {
            return R.layout.pub_toolbar_view;
        }

        @Override
        public void onCreateView(Bundle savedInstanceState) {
        }

        /**
         * Returning true ties this page's queue to AdReporter's ready flag, which the first test
         * relies on.
         */
        @Override
        public boolean requiresLogin() {
            return true;
        }
    }

    /**
     * Runs one second of main-looper time, enough for any posted queue steps to run.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** The ready signal is process-wide: an earlier screen may have set it. */
    @Before
    public void notReadyYet() {
        AdReporter.getInstance().setReady(false);
    }

    @Test
    public void tasksWaitForTheReadySignalThenRunInTurn() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        SignedInPage page = new SignedInPage();
        // commitNow attaches the page synchronously, so enqueueTask is called on a fragment that
        // is already added.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        List<String> ran = new ArrayList<>();
        page.enqueueTask(() -> {
            ran.add("first");
            // The first task ends by calling scheduleDelayedProcess; the expected order relies on
            // this call to bring the second task in.
            page.scheduleDelayedProcess();
        });
        page.enqueueTask(() -> ran.add("second"));
        idle();
        assertEquals("nothing runs before the app is ready", 0, ran.size());

        // Flipping the flag while tasks wait must start the queue without any further call from
        // the page.
        AdReporter.getInstance().setReady(true);
        idle();
        assertEquals(List.of("first", "second"), ran);
    }

    /** A task that fails is dropped, and the tasks queued behind it still run. */
    @Test
    public void aFailingTaskDoesNotBlockTheNextOne() {
        // The flag is set before the page exists, so queued tasks may start as soon as the looper
        // runs.
        AdReporter.getInstance().setReady(true);
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        SignedInPage page = new SignedInPage();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        List<String> ran = new ArrayList<>();
        // The queue itself must catch this exception; otherwise it would surface through idle and
        // fail the test.
        page.enqueueTask(() -> {
            throw new IllegalStateException("no data");
        });
        page.enqueueTask(() -> ran.add("second"));
        idle();

        assertEquals(List.of("second"), ran);
    }
}
