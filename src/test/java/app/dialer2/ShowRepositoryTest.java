/*
 * Exercises ShowRepository's label listing and search against a local server that runs around each
 * test. Each callback stores its result in an AtomicReference and leaves error() empty. A failed
 * call therefore shows up as null from await rather than as an exception.
 */
package app.dialer2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicReference;

import app.core.data.bean.SearchResultData;
import app.core.data.bean.ShowIndexData;
import server.AppServer;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ShowRepositoryTest {

    /**
     * One server per test instance, started before and stopped after each test method.
     */
    private final AppServer server = new AppServer();

    @Before
    public void startServer() throws Exception {
        server.start();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * Polls up to 200 times, 20 ms apart (about four seconds), idling the main looper each round
     * so results delivered there reach the callback; on timeout it returns null, and the test's
     * first use of the result then throws a NullPointerException.
     */
    private static <T> T await(AtomicReference<T> box) throws InterruptedException {
        for (int i = 0; i < 200 && box.get() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return box.get();
    }

    @Test
    public void aLabelsPageReachesAScreenThatListensThroughOnSuccess() throws Exception {
        AtomicReference<ShowIndexData> got = new AtomicReference<>();
        // Label 2, page 1: the server's answer is expected to hold six shows and five labels.
        ShowRepository.getInstance().fetchShowsByLabel(2, 1, new ResultCallback<ShowIndexData>() {
            @Override
            public void onSuccess(ShowIndexData data) {
                got.set(data);
            }

            @Override
            public void error() {
            }
        });

        ShowIndexData data = await(got);
        assertEquals(6, data.getShow().size());
        assertEquals(5, data.getLabel().size());
        assertTrue(data.getShow().get(0).getTitle().startsWith("明星"));
    }

    @Test
    public void aSearchWithoutHitsGivesTheLabelListInstead() throws Exception {
        AtomicReference<SearchResultData> got = new AtomicReference<>();
        // A query nothing matches: the answer has an empty show list and no next page, and it
        // carries the five labels instead.
        ShowRepository.getInstance().searchShows("nothing-like-this", 1, new ResultCallback<SearchResultData>() {
            @Override
            public void onSuccess(SearchResultData data) {
                got.set(data);
            }

            @Override
            public void error() {
            }
        });

        SearchResultData data = await(got);
        assertTrue(data.getShow().isEmpty());
        assertFalse(data.isNextPage());
        assertEquals(5, data.getLabellist().size());
    }
}
