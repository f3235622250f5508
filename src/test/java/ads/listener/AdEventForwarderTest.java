/*
 * Drives the sign-reward result page against the local app server and checks that the page closes
 * when the dialog ad shown on claiming fails. The server is started inside each test and stopped
 * after it, and ReturningUser.start sets the user up before the page opens.
 */
package ads.listener;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.drama.ui.mission.daily.SignRewardResultActivity;
import app.wallet.web.ReturningUser;
import host.AppHost;
import server.AppServer;

@RunWith(RobolectricTestRunner.class)
public class AdEventForwarderTest {

    private final AppServer server = new AppServer();

    /**
     * Runs even when an assertion fails, so the port is freed for the next test's server.
     */
    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void theSignRewardPageClosesWithTheResultOfItsDialogAd() throws Exception {
        server.start();
        ReturningUser.start();
        AppHost host = new AppHost();
        Activity page = host.start(new Intent(RuntimeEnvironment.getApplication(), SignRewardResultActivity.class).putExtra("rewardCoin", 50));
        // The page shows the rewardCoin extra with a leading plus sign: 50 is shown as +50.
        assertEquals("+50", ((TextView) page.findViewById(cn.app_dialer.library.R.id.tv_coin)).getText().toString());
        assertFalse(page.isFinishing());

        // Claiming shows the dialog ad; with no ad for its slot the answer is a failure, which closes the page.
        page.findViewById(com.zenvovia.huanhuanwatch.R.id.btn_positive).performClick();
        ReturningUser.settle();

        assertTrue(page.isFinishing());
    }
}
