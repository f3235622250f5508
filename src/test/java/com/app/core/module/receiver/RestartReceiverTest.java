/*
 * Checks that a restart broadcast makes the app request its JSON config from the test server after
 * a half-second delay and not before. The request is counted on the server, so only the difference
 * from the count before the broadcast matters.
 */
package com.app.core.module.receiver;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import host.WithAppServer;


/** The restart receiver: a restart broadcast fetches the app's JSON config half a second later. */
@RunWith(RobolectricTestRunner.class)
public class RestartReceiverTest extends WithAppServer {

    private static long configRequests() {
        // Counts requests for the config path the shared server has received.
        return server.received().stream().filter(r -> r.path.equals("Home/GetAppJsonConfig")).count();
    }

    @Test
    public void aRestartFetchesTheConfigHalfASecondLater() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        long before = configRequests();

        app.sendBroadcast(new Intent(app, RestartReceiver.class));
        // After 400 ms of looper time, plus 200 ms of real time for any network thread, no new
        // request may have arrived.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        Thread.sleep(200);
        assertEquals(before, configRequests());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        // Another 200 ms passes the half second; the request goes out off the main thread, so the
        // loop polls up to 100 times at 20 ms, about two seconds.
        for (int i = 0; i < 100 && configRequests() == before; i++) {
            Thread.sleep(20);
        }
        assertEquals(before + 1, configRequests());
    }
}
