/*
 * Checks that the amount DramaConfigManager hands to its callback stays within 15 percent of the
 * server pool's first entry when there are few users.
 */
package app.redpacket2;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.wallet.web.ReturningUser;
import server.AppServer;

/** The round packet's amount is the server pool's entry for the user count, give or take 15 %. */
@RunWith(RobolectricTestRunner.class)
public class DramaConfigManagerTest {

    @Test
    public void aSmallUserBaseDrawsTheFirstPoolEntryWithinFifteenPercent() throws Exception {
        AppServer server = new AppServer();
        server.start();
        try {
            ReturningUser.start();
            // The callback adds each amount it receives, so the loop below can stop once the first
            // one arrives.
            List<Integer> amounts = new ArrayList<>();
            // The server's pool is 100|200|300 over 2 x 10000 users.
            DramaConfigManager.getInstance().fetchConfig(amounts::add);
            // Polls for up to 200 rounds of 20 ms, idling the main looper each time, until the
            // callback has fired.
            for (int i = 0; i < 200 && amounts.isEmpty(); i++) {
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idle();
            }
            // Throws if no amount came within the wait.
            int amount = amounts.get(0);
            // The first pool entry is 100, so 15 percent either way gives 85 to 115; the amount is
            // passed as the failure message.
            assertTrue(String.valueOf(amount), amount >= 85 && amount <= 115);
        } finally {
            server.stop();
        }
    }
}
