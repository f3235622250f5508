/*
 * Runs against a local AppServer as a returning user. A RoundRedPacketView, bound to a
 * FragmentActivity's lifecycle, turns rounds until its count reads 6/6; a click then records a
 * start of the reward dialog activity, which AppHost launches. The test waits for the amount
 * message, clicks the negative button to claim, and checks that the dialog finished, the text of
 * the result alert, and that the server received the award request with type 2.
 */
package clib.core.video.round_redpacket.widget.drama_round_redpacket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.zenvovia.huanhuanwatch.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.concurrent.TimeUnit;

import app.wallet.web.ReturningUser;
import host.AppHost;
import server.AppServer;

/** The full packet shows its amount tier; claiming it shows the coins won, at the speed-up multiple. */
@RunWith(RobolectricTestRunner.class)
public class RoundRedPacketRewardDialogTest {

    @Test
    public void theSpeedUpClaimShowsTheCoinsWon() throws Exception {
        AppServer server = new AppServer();
        server.start();
        try {
            ReturningUser.start();
            AppHost host = new AppHost();
            // The floating packet on a drama screen turns its rounds and opens the dialog when full.
            FragmentActivity drama = Robolectric.buildActivity(FragmentActivity.class).setup().get();
            RoundRedPacketView packet = new RoundRedPacketView(drama);
            drama.setContentView(packet);
            packet.bindLifecycle(drama);
            // Capped at 300 tries of a 20 ms sleep plus 100 ms of looper time, so a stalled
            // counter fails the later checks instead of hanging.
            for (int i = 0; i < 300 && !"6/6".equals(packet.countText.getText().toString()); i++) {
                Thread.sleep(20);
                ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            }
            // The click only records the next activity start in the shadow; host.start is what
            // creates the dialog activity.
            packet.performClick();
            Activity dialog = host.start(shadowOf(drama).getNextStartedActivity());
            TextView message = dialog.findViewById(R.id.tv_message);
            // The message is filled in after a server answer, so the loop polls until it is
            // non-empty, for at most 200 tries.
            for (int i = 0; i < 200 && message.getText().length() == 0; i++) {
                Thread.sleep(20);
                host.settle();
            }
            // The server's first packet holds 100 coins: the lowest tier.
            assertEquals("+5元", message.getText().toString());

            // The other button claims the packet at once, at the speed-up multiple.
            dialog.findViewById(R.id.btn_negative).performClick();
            // Waits for the result alert, which appears only after the claim request is answered.
            for (int i = 0; i < 200 && ShadowAlertDialog.getLatestAlertDialog() == null; i++) {
                Thread.sleep(20);
                host.settle();
            }
            assertTrue(dialog.isFinishing());
            AlertDialog result = ShadowAlertDialog.getLatestAlertDialog();
            // The alert shows the coins won and the multiple, here 100 coins at x2, in step with
            // type 2 in the request checked below.
            assertEquals("+100 x2", shadowOf(result).getMessage().toString());
            // received() holds the requests the server got; only the path suffix and the type
            // parameter are matched, with "" returned when type is absent.
            assertTrue(server.received().stream().anyMatch(r -> r.path.endsWith("video/zhuan-quan-red-packet-award")
                    && "2".equals(r.param("type", ""))));
        } finally {
            server.stop();
        }
    }
}
