/*
 * Checks that the modules the app builds for the dialer follow the tab names the local server
 * hands out. The server is told to list four tabs. The ad SDK is initialised, and the test waits
 * until the ad manager holds a new config object. DialerInitializer.create then runs, and the
 * modules' class and config names are compared in order. The finally block restores the server's
 * default tab names and stops it, so later tests see the usual tabs.
 */
package app.dialer.show.init;

import static org.junit.Assert.assertEquals;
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
import ads.ecpm.SdkInitializer;
import ads.manager.AdManager2;
import app.config.AppConfigHolder;
import server.AppServer;
import server.routes.AdsCoreRoutes;
import vch.qqf.common.module.IQfqModule;

@RunWith(RobolectricTestRunner.class)
public class DialerInitializerTest {

    @Test
    public void theServersTabNamesGetTheDialerModules() throws Exception {
        AppServer server = new AppServer();
        server.start();
        try {
            AdsCoreRoutes.tabs("native_dialer_show", "verify_4_dialer_show_v6", "QFQ_FLASH_RING", "VIRTUAL_CALLING_BELL");
            Application app = RuntimeEnvironment.getApplication();
            Object before = AdManager2.getInstance().getAdConfig();
            SdkInitializer.initSdk(app, new AdConfig2.AdConfigBuilder().setDeviceId("dialer-channel").build());
            // Polls up to 100 times, 50 ms apart (about five seconds), while the config is still
            // the object seen before initSdk; idling the main looper lets work posted there run,
            // so create sees the fresh config.
            for (int i = 0; i < 100 && AdManager2.getInstance().getAdConfig() == before; i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }
            new DialerInitializer().create(app);

            List<String> types = new ArrayList<>();
            for (IQfqModule module : AppConfigHolder.getInstance().getModules()) {
                // Joins the class's simple name and the config name, e.g.
                // "DialerModule:native_dialer_show", so one list comparison checks both the module
                // type and its tab, order included.
                types.add(module.getClass().getSimpleName() + ":" + module.getConfig().getName());
            }
            assertEquals(List.of("DialerModule:native_dialer_show", "VerifyDialerModule:verify_4_dialer_show_v6",
                    "VerifyDialerModule:QFQ_FLASH_RING", "VirtualCallingModule:VIRTUAL_CALLING_BELL"), types);
        } finally {
            AdsCoreRoutes.tabs("CDP_DRAMA_HOME", "DRAMA_FOLLOW_V3_4_CSJ", "QFQ_SETTING");
            server.stop();
        }
    }
}
