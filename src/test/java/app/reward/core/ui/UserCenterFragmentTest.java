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

import java.time.Duration;

import com.app.core.model.UserInfo;
import com.brivatra.main.AppResources;

import app.feed.UserCenterManager;
import app.wallet.web.ReturningUser;
import host.AppHost;
import server.AppServer;

/** The user-centre tab fetches the wallet and its task rows when it opens and shows what the server answers. */
@RunWith(RobolectricTestRunner.class)
public class UserCenterFragmentTest {

    @Test
    public void openingTheTabFetchesTheWalletAndShowsItsCoins() throws Exception {
        AppServer server = new AppServer();
        server.start();
        try {
            AppHost.installProviders();
            ReturningUser.start();
            // The wallet is process-wide: start from a stale value no server answer holds.
            UserInfo stale = new UserInfo();
            stale.setCoin(-1);
            UserCenterManager.getInstance().updateWallet(stale);

            FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
            UserCenterFragment tab = UserCenterFragment.createDefault();
            host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
            TextView coins = (TextView) tab.findViewById(AppResources.id.totalBeanTv);
            assertEquals("-1", coins.getText().toString());
            // The wallet's answers come in while time passes.
            for (int i = 0; i < 50; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
                Thread.sleep(20);
            }

            assertTrue(server.received().stream().anyMatch(request -> request.path.endsWith("blank")));
            int wallet = UserCenterManager.getInstance().getWalletValue().ext.getCoin();
            assertTrue(wallet >= 0);
            assertEquals(String.valueOf(wallet), coins.getText().toString());
            // The task rows the server still offers this user (a new one: the newcomer gift first).
            android.widget.LinearLayout tasks = (android.widget.LinearLayout) tab.findViewById(AppResources.id.taskPnl);
            assertEquals("新人红包", ((TextView) tasks.getChildAt(0).findViewById(AppResources.id.titleTv)).getText().toString());
            assertTrue(((TextView) tab.findViewById(AppResources.id.dailyBeanTv)).getText().toString().startsWith("今日获得"));
        } finally {
            server.stop();
        }
    }
}
