package app.checkin.result;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;

import com.zenvovia.huanhuanwatch.R;

import app.checkin.NewcomerRewardResultActivity;
import host.WithAppServer;
import newcomer.checkin.NewcomerCheckIn;
import app.wallet.web.ReturningUser;

/** The newcomer gift the orchestrator opens for a new user, and its result screen. */
@RunWith(RobolectricTestRunner.class)
public class NewcomerRewardActivityTest extends WithAppServer {

    @Test
    public void claimingCreditsTheGiftOnceAndShowsItsCoins() throws Exception {
        ReturningUser.start();
        NewcomerCheckIn.getInstance().fetchCheckInSetting(null);
        ReturningUser.settle();
        NewcomerRewardActivity gift = Robolectric.buildActivity(NewcomerRewardActivity.class).setup().get();
        assertEquals("100", ((TextView) gift.findViewById(R.id.tv_money)).getText().toString());

        // The claim's throttle keeps its last time across tests while each test's clock starts anew:
        // moving this clock by the wall time keeps it past any earlier test's.
        ShadowSystemClock.advanceBy(Duration.ofMillis(System.currentTimeMillis()));
        gift.findViewById(R.id.ll_countdown).performClick();
        ReturningUser.settle();

        assertTrue(server.received().stream().anyMatch(r -> r.path.equals("Home/DoFirst")));
        assertTrue(gift.isFinishing());
        Intent result = shadowOf(gift).getNextStartedActivity();
        assertEquals(NewcomerRewardResultActivity.class.getName(), result.getComponent().getClassName());
        NewcomerRewardResultActivity shown = Robolectric.buildActivity(NewcomerRewardResultActivity.class, result).setup().get();
        assertEquals("100.0", ((TextView) shown.findViewById(R.id.tv_money)).getText().toString());
        assertEquals("金币", ((TextView) shown.findViewById(R.id.tv_unit)).getText().toString());
    }

}
