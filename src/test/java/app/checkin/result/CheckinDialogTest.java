/*
 * Drives the check-in flow through the orchestrator's second entry against the test server that
 * WithAppServer provides. A returning user is started and the orchestrator is entered from a plain
 * host activity. The check-in dialog is then launched and its action is tapped, and the coins on
 * the resulting screen are checked. ReturningUser.settle follows each step whose effects the next
 * step reads. The finally block puts the orchestrator back on its other entry, because one
 * instance is shared by the process.
 */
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

import app.wallet.web.ReturningUser;
import host.WithAppServer;
import newcomer.checkin.NewcomerCheckIn;

/** The orchestrator's second entry (onActivityStarted): the older check-in dialog and its result screen. */
@RunWith(RobolectricTestRunner.class)
public class CheckinDialogTest extends WithAppServer {

    @Test
    public void theSecondEntrysCheckInShowsItsCoinsOnTheOlderResultScreen() throws Exception {
        ReturningUser.start();
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // Entering through onActivityStarted rather than onActivityCreated selects the older
        // dialog and result screens that the assertions expect.
        NewcomerCheckIn.getInstance().onActivityStarted(host);
        ReturningUser.settle();
        try {
            CheckinDialog.launchCheckin(host, true);
            Intent intent = shadowOf(host).getNextStartedActivity();
            // Other activities may be started first, so this loop skips intents until one targets
            // CheckinDialog.
            while (!CheckinDialog.class.getName().equals(intent.getComponent().getClassName())) {
                intent = shadowOf(host).getNextStartedActivity();
            }
            CheckinDialog dialog = Robolectric.buildActivity(CheckinDialog.class, intent).setup().get();
            ReturningUser.settle();
            // The tap's throttle keeps its last time across tests while each test's clock starts anew.
            ShadowSystemClock.advanceBy(Duration.ofMillis(System.currentTimeMillis()));
            dialog.findViewById(R.id.ll_action).performClick();
            ReturningUser.settle();

            Intent result = shadowOf(dialog).getNextStartedActivity();
            assertEquals(CheckinResultActivity.class.getName(), result.getComponent().getClassName());
            CheckinResultActivity shown = Robolectric.buildActivity(CheckinResultActivity.class, result).setup().get();
            assertEquals("10", ((TextView) shown.findViewById(R.id.tv_money)).getText().toString());
        } finally {
            NewcomerCheckIn.getInstance().onActivityCreated(host);
        }
    }
}
