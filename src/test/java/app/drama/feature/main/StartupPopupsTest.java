/*
 * Checks the server's recommend popup. The popup route is set to ad type -1 before the class's
 * shared server starts. A signed-in viewer's first start then clears the newcomer popups and must
 * reach RecommendDramaGuideActivity. That screen's intent must carry the CDP source type and ad
 * type -1. After the class, the route is reset with null and the server stopped.
 */
package app.drama.feature.main;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.zenvovia.player.app.ui.guide.RecommendDramaGuideActivity;

import app.drama.SignedInViewer;
import app.drama.video.module.constant.DramaSourceTypes;
import host.AppHost;
import server.AppServer;
import server.routes.DramaRoutes;

/** The server's recommend popup: once the newcomer's popups are through, the first start recommends dramas of the home tab's source. */
@RunWith(RobolectricTestRunner.class)
public class StartupPopupsTest {

    // Up before the app starts, as the app's server is.
    private static final AppServer server = new AppServer();
    private final AppHost host = new AppHost();

    @BeforeClass
    public static void startServer() throws Exception {
        // -1 is the ad type the server hands out; the test finds it unchanged in the guide's
        // intent.
        DramaRoutes.recommendPopup(-1);
        server.start();
    }

    @AfterClass
    public static void stopServer() {
        DramaRoutes.recommendPopup(null);
        server.stop();
    }

    @After
    public void leave() throws Exception {
        SignedInViewer.leave(host);
    }

    @Test
    public void theFirstStartRecommendsDramasOfTheCdpHomeTab() throws Exception {
        SignedInViewer.start();
        host.start(AppHost.launcherIntent());
        SignedInViewer.passNewcomerPopups(host);
        SignedInViewer.waitFor(host, () -> host.top() instanceof RecommendDramaGuideActivity);
        Activity guide = host.top();

        // A missing extra reads as 0 here, which would fail the -1 check on the next line.
        assertEquals(DramaSourceTypes.SourceTypeEnum.DRAMA_CDP.getType(), guide.getIntent().getIntExtra("source", 0));
        assertEquals(-1, guide.getIntent().getIntExtra("adType", 0));
    }
}
