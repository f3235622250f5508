/*
 * Starts a local AppServer, opens the history activity under Robolectric between
 * ReturningUser.start and ReturningUser.settle, then checks the requests the server recorded for a
 * navigation_function event naming the function "观看历史". The server is stopped in finally, so a
 * failing assertion still shuts it down.
 */
package u267;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.video.app.drama.ui.history.DramaHistoryActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.wallet.web.ReturningUser;
import server.AppServer;

/** The analytics helper sends a screen's statistics event to the app's server, with its properties. */
@RunWith(RobolectricTestRunner.class)
public class DramaRequestCallbackTest {

    @Test
    public void theHistoryScreensEventReachesTheServer() throws Exception {
        AppServer server = new AppServer();
        server.start();
        try {
            ReturningUser.start();
            Robolectric.buildActivity(DramaHistoryActivity.class,
                    new Intent(RuntimeEnvironment.getApplication(), DramaHistoryActivity.class)).setup();
            ReturningUser.settle();
            // The data check is a plain substring match on the exact text "function":"观看历史", so a
            // space after the colon or escaped characters in the sent JSON would make it fail.
            assertTrue(server.received().stream().anyMatch(r -> "navigation_function".equals(r.param("event_name", ""))
                    && r.param("data", "").contains("\"function\":\"观看历史\"")));
        } finally {
            server.stop();
        }
    }
}
