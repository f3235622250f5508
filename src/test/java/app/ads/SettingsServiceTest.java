/*
 * Checks the screen-capture check against the local app server. The window attributes stay without
 * FLAG_SECURE while the server's secure flag is off, and gain it when the flag is on. They also
 * gain it when the server no longer answers. Each answer is recorded in call order, giving true,
 * false, false.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.WindowManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import ads.AdConfig2;
import ads.ecpm.SdkInitializer;
import server.AppServer;
import server.routes.AdsCoreRoutes;

@RunWith(RobolectricTestRunner.class)
public class SettingsServiceTest {

    private final AppServer server = new AppServer();
    private final List<Boolean> answers = new ArrayList<>();

    @After
    public void tearDown() {
        // Resets the server's secure setting so later tests start with capture allowed.
        AdsCoreRoutes.secureChannel("", false);
        server.stop();
    }

    /** The home page's window attributes after the screen-capture check, as HomeActivity asks for it. */
    private int flagsAfterCheck() throws InterruptedException {
        WindowManager.LayoutParams attributes = new WindowManager.LayoutParams();
        int asked = answers.size();
        ScreenStatusChecker.checkScreenOn(attributes, answers::add);
        // Polls at most 100 times, 20 ms apart, about two seconds in all, running the main looper
        // each time so a callback posted there can arrive. It stops as soon as a new answer is
        // recorded.
        for (int i = 0; i < 100 && answers.size() == asked; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return attributes.flags & WindowManager.LayoutParams.FLAG_SECURE;
    }

    @Test
    public void captureIsBlockedWhenTheServerSaysSoOrCannotBeAsked() throws Exception {
        String base = server.start();
        SdkInitializer.initSdkWithCallback((Application) RuntimeEnvironment.getApplication(),
                new AdConfig2.AdConfigBuilder().build(), null);

        assertEquals(0, flagsAfterCheck());
        AdsCoreRoutes.secureChannel("", true);
        assertEquals(WindowManager.LayoutParams.FLAG_SECURE, flagsAfterCheck());
        // The server gone: the app still sends there and gets no answer.
        server.stop();
        System.setProperty(AppServer.PROPERTY, base);
        assertEquals(WindowManager.LayoutParams.FLAG_SECURE, flagsAfterCheck());

        assertEquals(List.of(true, false, false), answers);
    }
}
