/*
 * Credits 25000 coins through AdAdaptersRoutes, then checks that fetchWalletInfo fills the
 * wallet's ext with those coins and their cash value and copies the coins onto the current
 * UserInfo. A later fetchWithdrawList must fill model without clearing ext. The credit is reversed
 * in finally, before the server stops.
 */
package app.feed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ad.splash.AdFormatsTest;
import server.AppServer;
import server.routes.AdAdaptersRoutes;

@RunWith(RobolectricTestRunner.class)
public class UserCenterManagerTest {

    @Test
    public void walletAnswerSetsTheCoinsAndTheWithdrawPageKeepsThem() throws Exception {
        AppServer server = new AppServer();
        server.start();
        try {
            AdAdaptersRoutes.credit("", 25000);
            UserCenterManager manager = UserCenterManager.getInstance();
            UserInfo user = new UserInfo();
            manager.setUserInfo(user);

            manager.fetchWalletInfo();
            // The condition checks the coin value as well as a non-null ext, so the wait ends only
            // once the credited balance is shown.
            AdFormatsTest.await(() -> manager.getWalletValue().ext != null && manager.getWalletValue().ext.getCoin() == 25000);
            assertEquals(25000, manager.getWalletValue().ext.getCoin());
            // 25000 coins give 2.5 cash, which is 10000 coins to one unit of cash.
            assertEquals(2.5, manager.getWalletValue().ext.getCash(), 0.001);
            assertEquals(25000, user.getCoin());

            manager.fetchWithdrawList();
            AdFormatsTest.await(() -> manager.getWalletValue().model != null);
            assertNotNull(manager.getWalletValue().model);
            assertEquals(25000, manager.getWalletValue().ext.getCoin());
        } finally {
            AdAdaptersRoutes.credit("", -25000);
            server.stop();
        }
    }
}
