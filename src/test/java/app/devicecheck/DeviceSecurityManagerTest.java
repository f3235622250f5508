/*
 * Runs against a local AppServer that records the path and parameters of each request. The first
 * test stores a sign-in, starts the host from its launcher intent, and pumps the main looper and
 * the host until a request carrying both "isSimulator" and "osVersion" arrives. The second test
 * calls DeviceSecurityManager.start directly, waits for its result code, and checks that the token
 * from SecurityDevice was sent to the server.
 */
package app.devicecheck;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import app.wallet.web.ReturningUser;
import host.AppHost;
import net.security.device.api.SecurityDevice;
import server.AppServer;
import vch.qqf.common.utils.QfqPreferencesUtil;

/** The home's start-up queue checks the device: its state reaches the app's server, which judges it. */
@RunWith(RobolectricTestRunner.class)
public class DeviceSecurityManagerTest {

    /**
     * One server per test instance, stopped after each test so it does not outlive it.
     */
    private final AppServer server = new AppServer();

    @After
    public void tearDown() {
        server.stop();
    }

    private boolean deviceReported() {
        // A device report is recognised by its parameters, not its path, so any request carrying
        // both keys counts.
        return server.received().stream().anyMatch(r -> r.params.containsKey("isSimulator") && r.params.containsKey("osVersion"));
    }

    @Test
    public void aReturningUsersStartReportsTheDeviceToTheServer() throws Exception {
        server.start();
        QfqPreferencesUtil.putString(RuntimeEnvironment.getApplication(), "login_wx_openid", "o-device");
        ReturningUser.start();
        AppHost host = new AppHost();
        host.start(AppHost.launcherIntent());
        // Polls up to 150 rounds. Each round sleeps 20 ms of real time for the server threads and
        // advances the main looper by 100 ms, so at most about 3 s real and 15 s of looper time.
        for (int i = 0; i < 150 && !deviceReported(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            host.settle();
        }
        // If the check fails, the message lists each received path with its parameter names.
        assertTrue(String.valueOf(server.received().stream().map(r -> r.path + r.params.keySet()).toList()), deviceReported());
    }

    @Test
    public void aDeviceTheServerAsksForSendsItsToken() throws Exception {
        server.start();
        // The check and the token report come to the root under emptied names: a "" object holding
        // "" true asks for the token, then answers the report with 1.
        server.on("", request -> new JSONObject().put("", new JSONObject().put("", true)));
        // A one-element array lets the lambda store the code; -1 means no result yet and keeps the
        // wait loop going.
        int[] result = {-1};
        DeviceSecurityManager.getInstance().start(RuntimeEnvironment.getApplication(), "app-key", code -> result[0] = code);
        for (int i = 0; i < 150 && result[0] < 0; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertEquals(1, result[0]);
        // The token is read once the result has arrived, and it must equal the "token" parameter
        // of some recorded request.
        String token = SecurityDevice.getInstance().getDeviceToken().token;
        assertTrue(server.received().stream().anyMatch(r -> token.equals(r.params.get("token"))));
    }
}
