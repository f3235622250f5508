/*
 * Covers SdkInitializer's two start paths. initSdk fetches the channel's ad config from the local
 * server, giving adTurn 1 and the CDP_DRAMA_HOME tab for an open channel and 0 for one marked off,
 * and starts mediation. initSdkWithCallback answers a callback registered before it as well as the
 * one passed in, and answers a later registration at once. It also copies builder values into
 * AdManager2: version name to app id value, device id to channel id and channel to app secret.
 */
package ads.ecpm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import ads.AdConfig2;
import ads.manager.AdManager2;
import app.sdk.core.data.model.AdConfigBean;
import callbacks.AdError2;
import server.AppServer;
import server.routes.AdsCoreRoutes;

@RunWith(RobolectricTestRunner.class)
public class SdkInitializerTest {

    /**
     * Records the name on success and the name plus " failed" on error, so the list shows which
     * callback ran and how.
     */
    private static AdError2 recorder(List<String> calls, String name) {
        return new AdError2() {
            @Override
            public void onSuccess() {
                calls.add(name);
            }

            @Override
            public void onError(int code, String message) {
                calls.add(name + " failed");
            }
        };
    }

    /**
     * Polls up to 100 times at 50 ms, idling the main looper, until the engine's config is no
     * longer the given object. It returns whatever config is held when it stops, which may still
     * be the old one.
     */
    private static AdConfigBean.AdConfigModel awaitConfigAfter(AdConfigBean.AdConfigModel before) throws InterruptedException {
        AdManager2 engine = AdManager2.getInstance();
        for (int i = 0; i < 100 && engine.getAdConfig() == before; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return engine.getAdConfig();
    }

    @Test
    public void startFetchesTheChannelsAdConfigWithItsSwitchAndHomeTabsThenStartsMediation() throws Exception {
        AppServer server = new AppServer();
        server.start();
        try {
            AdsCoreRoutes.adsOff("closed-channel", true);
            Application app = RuntimeEnvironment.getApplication();
            AdConfigBean.AdConfigModel before = AdManager2.getInstance().getAdConfig();
            SdkInitializer.initSdk(app, new AdConfig2.AdConfigBuilder().setDeviceId("open-channel").build());
            AdConfigBean.AdConfigModel open = awaitConfigAfter(before);
            assertEquals(1, open.getAdTurn());
            assertEquals("CDP_DRAMA_HOME", open.getTemplate().getBottomNavigationList().getList().get(0).get("name"));
            assertTrue(ads.manager.AdSdkInitializer.isInitialized());

            SdkInitializer.initSdk(app, new AdConfig2.AdConfigBuilder().setDeviceId("closed-channel").build());
            // Passing open, not before, makes the wait end only once the closed channel's config
            // has replaced it.
            assertEquals(0, awaitConfigAfter(open).getAdTurn());
        } finally {
            AdsCoreRoutes.adsOff("closed-channel", false);
            server.stop();
        }
    }

    @Test
    public void startAnswersTheWaitingListenerAndTheStarterAndHandsOutTheAppsSettings() {
        List<String> calls = new ArrayList<>();
        SdkInitializer.registerCallback(recorder(calls, "waiting"));
        AdConfig2 config = new AdConfig2.AdConfigBuilder().setVersionName("app-7").setDeviceId("store")
                .setChannel("digest").setDebugMode(true).build();

        // The waiting and starter callbacks are both expected, but their order is not checked.
        SdkInitializer.initSdkWithCallback((Application) RuntimeEnvironment.getApplication(), config, recorder(calls, "starter"));
        // The start has already finished, so this registration is answered at once and lands last
        // in the list.
        SdkInitializer.registerCallback(recorder(calls, "late"));

        assertTrue(calls.containsAll(List.of("waiting", "starter")));
        assertEquals("late", calls.get(calls.size() - 1));
        AdManager2 engine = AdManager2.getInstance();
        // The values read below come from the builder in this test, with no server running.
        assertTrue(engine.config.isReady());
        assertEquals("app-7", engine.config.getAppIdValue());
        assertEquals("store", engine.getChannelId());
        assertEquals("digest", engine.getAppSecret());
        assertNotNull(engine.getPangleManager());
    }
}
