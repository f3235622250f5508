/*
 * Checks that the check-in alarm's service start brings up the check-in dialog over the home
 * activity. A returning user is started first. Then the newcomer check-in is told that the home
 * activity was created, and the alarm intent is delivered to the service.
 */
package app.newcomer.service;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.checkin.CheckInDialog;
import app.wallet.web.ReturningUser;
import host.WithAppServer;
import newcomer.checkin.NewcomerCheckIn;

/** The check-in alarm's target: the service the orchestrator's alarm starts. */
@RunWith(RobolectricTestRunner.class)
public class NewcomerServiceTest extends WithAppServer {

    @Test
    public void theCheckInAlarmOpensTheCheckInDialogOverTheHome() throws Exception {
        ReturningUser.start();
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        NewcomerCheckIn.getInstance().onActivityCreated(home);
        ReturningUser.settle();
        // Takes any activity that the check-in's own start already launched, so the assertion
        // below reads only what the service starts.
        shadowOf(home).getNextStartedActivity();

        Intent alarm = new Intent(home, NewcomerService.class).setAction("NewcomerService_check_in");
        // Starts the service with no flags and start id 1, the way the system delivers the alarm's
        // intent.
        Robolectric.buildService(NewcomerService.class, alarm).create().startCommand(0, 1);

        assertEquals(CheckInDialog.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }
}
