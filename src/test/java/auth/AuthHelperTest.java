/*
 * Starts a local AppServer whose root handler throws, runs AuthHelper.startAuth for "phone", and
 * waits until any callback fires. It expects exactly one call, to onError, rather than onFailed or
 * onSuccess.
 */
package auth;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import ad.splash.AdFormatsTest;
import server.AppServer;

@RunWith(RobolectricTestRunner.class)
public class AuthHelperTest {

    @Test
    public void aFailedSessionRequestTellsTheCallbacksError() throws Exception {
        AppServer server = new AppServer();
        server.start();
        try {
            // The session request's path is emptied in this build, so it comes to the server's root.
            server.on("", request -> {
                // The throwing handler makes the server fail the request, producing the failed
                // session request under test.
                throw new IllegalStateException("down");
            });
            // A copy-on-write list is used because callbacks may run on another thread while the
            // test thread polls the list.
            List<String> calls = new CopyOnWriteArrayList<>();
            Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
            AuthHelper.startAuth(activity, "phone", new AuthCallback() {
                public void onSuccess(String content) { calls.add("success"); }
                public void onError(String error) { calls.add("error"); }
                public void onFailed(String error) { calls.add("failed"); }
                public boolean isCancellable() { return false; }
                public boolean onCancel() { return false; }
            });
            // The wait ends at the first call; a second callback would be caught only if it
            // arrived before the assertion.
            AdFormatsTest.await(() -> !calls.isEmpty());
            assertEquals(List.of("error"), calls);
        } finally {
            // Stopping in finally frees the server for later tests even when an assertion fails.
            server.stop();
        }
    }
}
