/*
 * Points a local AppServer at a tab list of only RINGTONE and initialises the ad SDK, waiting
 * until its config object changes. It then creates RingtoneInitializer and confirms privacy, and
 * expects exactly one module, a RingtoneModule. The finally block sets the tab list back to three
 * names and stops the server, even if an assertion fails.
 */
package app.ringtone.module.init;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import ads.AdConfig2;
import ads.ecpm.SdkInitializer;
import ads.manager.AdManager2;
import app.config.AppConfigHolder;
import modules.RingtoneModule;
import server.AppServer;
import server.routes.AdsCoreRoutes;
import vch.qqf.common.QfqBaseInitializer;
import vch.qqf.common.module.IQfqModule;

@RunWith(RobolectricTestRunner.class)
public class RingtoneInitializerTest {

    @Test
    public void acceptingThePrivacyTermsAddsTheRingtoneTab() throws Exception {
        AppServer server = new AppServer();
        server.start();
        try {
            AdsCoreRoutes.tabs("RINGTONE");
            Application app = RuntimeEnvironment.getApplication();
            // Keeps the old config reference; the loop below compares by identity, so any newly
            // assigned object ends it.
            Object before = AdManager2.getInstance().getAdConfig();
            SdkInitializer.initSdk(app, new AdConfig2.AdConfigBuilder().setDeviceId("ringtone-channel").build());
            // Waits at most 100 rounds of 50 ms, about 5 seconds, idling the main looper each
            // round.
            for (int i = 0; i < 100 && AdManager2.getInstance().getAdConfig() == before; i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }
            // The initializer is created before the privacy confirmation, and the module list is
            // read only after it.
            new RingtoneInitializer().create(app);
            QfqBaseInitializer.notifyPrivacyConfirm();

            List<IQfqModule> modules = AppConfigHolder.getInstance().getModules();
            assertEquals(1, modules.size());
            assertTrue(modules.get(0) instanceof RingtoneModule);
        } finally {
            AdsCoreRoutes.tabs("CDP_DRAMA_HOME", "DRAMA_FOLLOW_V3_4_CSJ", "QFQ_SETTING");
            server.stop();
        }
    }
}
