package app.checkin.result;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;

import com.zenvovia.huanhuanwatch.R;

import host.WithAppServer;
import newcomer.checkin.NewcomerCheckIn;
import app.wallet.web.ReturningUser;

/** The orchestrator's second entry (onActivityStarted): the newcomer gift ends in the older result dialog. */
@RunWith(RobolectricTestRunner.class)
public class RewardResultDialogTest extends WithAppServer {

    @Test
    public void theSecondEntryLeadsTheGiftToTheOlderResultDialog() throws Exception {
        ReturningUser.start();
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        NewcomerCheckIn.getInstance().onActivityStarted(host);
        ReturningUser.settle();
        try {
            NewcomerRewardActivity gift = Robolectric.buildActivity(NewcomerRewardActivity.class).setup().get();
            // The claim's throttle keeps its last time across tests while each test's clock starts anew:
            // moving this clock by the wall time keeps it past any earlier test's.
            ShadowSystemClock.advanceBy(Duration.ofMillis(System.currentTimeMillis()));
            gift.findViewById(R.id.ll_countdown).performClick();
            ReturningUser.settle();

            Intent result = shadowOf(gift).getNextStartedActivity();
            assertEquals(RewardResultDialog.class.getName(), result.getComponent().getClassName());
            RewardResultDialog shown = Robolectric.buildActivity(RewardResultDialog.class, result).setup().get();
            assertEquals("100.0", ((TextView) shown.findViewById(R.id.tv_money)).getText().toString());
        } finally {
            // The orchestrator is one per process: back to the home screen's entry.
            NewcomerCheckIn.getInstance().onActivityCreated(host);
        }
    }
}
