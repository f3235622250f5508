package app.sdk.core.activity;

import static org.junit.Assert.assertTrue;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.drama.SignedInViewer;
import app.feed.UserCenterManager;
import host.AppHost;
import server.AppServer;

@RunWith(RobolectricTestRunner.class)
public class CheckinActivityTest {

    private static final AppServer server = new AppServer();
    private final AppHost host = new AppHost();

    @BeforeClass
    public static void startServer() throws Exception {
        server.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void probe() throws Exception {
        SignedInViewer.start();
        UserCenterManager.getInstance().navigateForResult(null, 0);
        SignedInViewer.waitFor(host, () -> UserCenterManager.getInstance().getNavigationState().getValue() != null);
        System.out.println("PROBE opening");
        host.start(AppHost.screenIntent(CheckinActivity.class.getName(), "isLatestData=true"));
        System.out.println("PROBE opened " + AppHost.describe(host.top()));
        for (int i = 0; i < 5; i++) {
            System.out.println("PROBE idle " + i);
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
            System.out.println("PROBE idleFor " + i);
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        }
        System.out.println("PROBE done");
    }
}
