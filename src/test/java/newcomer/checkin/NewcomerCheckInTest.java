/*
 * Drives NewcomerCheckIn.checkAndShow from a plain activity, with the shared AppServer running. It
 * checks three things: the check-in setting handed back, the screen started next, and the ad rule
 * left afterwards.
 */
package newcomer.checkin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import host.WithAppServer;
import model.CheckInData;
import app.wallet.web.ReturningUser;

/** The newcomer and check-in orchestrator the home screen starts. */
@RunWith(RobolectricTestRunner.class)
public class NewcomerCheckInTest extends WithAppServer {

    @Test
    public void aNewUserGetsTheNewcomerGiftFromTheServersSetting() throws Exception {
        ReturningUser.start();
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        // A one-slot array so the lambda can store the setting it is given.
        CheckInData[] setting = new CheckInData[1];

        NewcomerCheckIn.getInstance().checkAndShow(home, data -> setting[0] = data);
        // Lets pending work finish before the asserts read setting[0]. Without it the callback may
        // not have run yet.
        ReturningUser.settle();

        assertTrue(setting[0].isNewcomer());
        assertTrue(setting[0].canCheckIn());
        assertEquals(7, setting[0].days.size());
        Intent next = shadowOf(home).getNextStartedActivity();
        // The gift screen must be the next activity started from home.
        assertEquals("app.checkin.result.NewcomerRewardActivity", next.getComponent().getClassName());
        // After the newcomer check the ad rule must have feed ads off.
        assertFalse(NewcomerCheckIn.getInstance().getAdRule().feedEnabled);
    }

}
