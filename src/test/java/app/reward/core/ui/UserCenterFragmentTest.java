package app.reward.core.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import com.app.core.model.UserInfo;
import com.brivatra.main.AppResources;

import app.feed.UserCenterManager;
import app.wallet.web.ReturningUser;
import host.AppHost;
import server.AppServer;
import server.routes.AdAdaptersRoutes;

/** The user-centre tab shows the balance the wallet fetch brings from the server. */
@RunWith(RobolectricTestRunner.class)
public class UserCenterFragmentTest {

    @Test
    public void openingTheTabFetchesTheWalletAndShowsItsCoins() throws Exception {
        AppServer server = new AppServer();
        server.start();
        AdAdaptersRoutes.credit("", 4321);
        try {
            AppHost.installProviders();
            ReturningUser.start();
            // The wallet is process-wide: start from a known stale value the fetch must replace.
            UserInfo stale = new UserInfo();
            stale.setCoin(-1);
            UserCenterManager.getInstance().updateWallet(stale);

            FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
            UserCenterFragment tab = UserCenterFragment.createDefault();
            host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();

            TextView coins = (TextView) tab.findViewById(AppResources.id.totalBeanTv);
            for (int i = 0; i < 300 && Integer.parseInt(coins.getText().toString()) < 4321; i++) {
                Thread.sleep(10);
                shadowOf(Looper.getMainLooper()).idle();
            }
            int shown = Integer.parseInt(coins.getText().toString());
            StringBuilder dbg = new StringBuilder();
            for (AppServer.Request r : server.received()) if (r.path.endsWith("blank")) dbg.append(r.params).append(';');
            assertTrue("shown " + shown + " " + dbg, shown >= 4321);
            assertEquals(shown, UserCenterManager.getInstance().getWalletValue().ext.getCoin());
            assertTrue(((TextView) tab.findViewById(AppResources.id.dailyBeanTv)).getText().toString().startsWith("今日获得"));
        } finally {
            AdAdaptersRoutes.credit("", -4321);
            server.stop();
        }
    }
}
