/*
 * Runs EllatiaRepository against a local AppServer. A lookup of two ids returns both items. A
 * follow is sent to the binge-watch route and marked on the item and in the local record. A reply
 * the server does not confirm yields false. Each test starts its own server and stops it in
 * finally, so a failed assertion does not leave it running.
 */
package app.ellatia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.drama.watch.ellatia.model.DramaItem;
import server.AppServer;

/** The repository looks dramas up on the server and keeps a follow both there and in the local history. */
@RunWith(RobolectricTestRunner.class)
public class EllatiaRepositoryTest {

    /**
     * Polls up to 200 times, 20 ms apart (about four seconds), idling the main looper each round
     * so callbacks posted there can run, and stops once the list has an entry. On timeout it
     * returns quietly and the next assertion fails.
     */
    private static void await(List<?> answers) throws InterruptedException {
        for (int i = 0; i < 200 && answers.isEmpty(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void aFollowedDramaIsStoredOnTheServerAndInTheHistory() throws Exception {
        AppServer server = new AppServer();
        server.start();
        try {
            EllatiaRepository repository = EllatiaRepository.getInstance();
            List<List<DramaItem>> found = new ArrayList<>();
            repository.queryCompilations("1003,1004", found::add);
            await(found);
            // Both ids come back in one callback as one list, so found holds a single entry of
            // size 2, with 1003 first.
            assertEquals(2, found.get(0).size());
            DramaItem drama = found.get(0).get(0);
            assertEquals("1003", drama.compilationsId);

            List<Boolean> saved = new ArrayList<>();
            repository.saveBingeWatch(drama, true, saved::add);
            await(saved);
            assertEquals(List.of(true), saved);
            assertTrue(drama.isBingeWatch);
            // The local record found by id and source must now show follow as 1, matching the
            // item's isBingeWatch flag.
            assertEquals(1, repository.findByIdAndType("1003", drama.source).getFollow());
            // The last request the server received is the follow, so its path and its isfocus
            // value of 1 show what was sent.
            AppServer.Request follow = server.received().get(server.received().size() - 1);
            assertTrue(follow.path.endsWith("ellatia/binge-watch"));
            assertEquals("1", follow.param("isfocus", ""));
        } finally {
            server.stop();
        }
    }

    @Test
    public void aFollowTheServerDoesNotConfirmAnswersFalse() throws Exception {
        AppServer server = new AppServer();
        server.start();
        try {
            // The reply has status 0 and only a message in model, and the test expects the
            // callback to answer false for it.
            server.on("ellatia/binge-watch", r -> new JSONObject().put("status", 0).put("msg", "")
                    .put("model", new JSONObject().put("message", "busy")));
            List<Boolean> answers = new ArrayList<>();
            EllatiaRepository.getInstance().requestBingeWatch("1003", true, answers::add);
            await(answers);
            assertEquals(List.of(false), answers);
        } finally {
            server.stop();
        }
    }
}
