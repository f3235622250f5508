/*
 * Runs a full check-in against the local app server using CheckInDialogTest's helpers. A normal
 * check-in opens the reward popup, and taking its double sends Charge/MultipleDo and opens a
 * second popup with no multiplier. Closing that popup ends the dialog. A dialog opened again shows
 * the first day claimed and finishes on a further check-in click.
 */
package app.checkin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import com.zenvovia.huanhuanwatch.R;

import app.context.AdSdkManager;
import app.wallet.web.ReturningUser;
import host.WithAppServer;

/** The check-in reward popup: its doubling offer pays the day's coins once more, and the day is then spent. */
@RunWith(RobolectricTestRunner.class)
public class CheckinPopupActivityTest extends WithAppServer {

    @Test
    public void takingTheDoubleCreditsTheCoinsAgainAndClosesTheDay() throws Exception {
        ReturningUser.start();
        CheckInDialog dialog = CheckInDialogTest.openDialog();
        dialog.findViewById(R.id.btn_normal).performClick();
        CheckInDialogTest.settle();
        // The popup's intent is taken from the dialog, because the dialog is what started it.
        Intent offer = shadowOf(dialog).getNextStartedActivity();
        CheckinPopupActivity popup = CheckInDialogTest.open(offer);

        popup.findViewById(R.id.btn_positive).performClick();
        CheckInDialogTest.settle();

        assertTrue(popup.isFinishing());
        assertTrue(server.received().stream().anyMatch(r -> r.path.equals("Charge/MultipleDo")));
        Intent result = shadowOf(dialog).getNextStartedActivity();
        // The second popup shows the same +10 reward with an empty multiplier, so it offers no
        // further double.
        CheckinPopupActivity doubled = CheckInDialogTest.open(result);
        assertEquals("+10金币", ((TextView) doubled.findViewById(R.id.tv_reward)).getText().toString());
        assertEquals("", ((TextView) doubled.findViewById(R.id.tv_multiple)).getText().toString());
        // 10 coins for the check-in and 10 for the double, as the answers' wallet says (coins / 10000 yuan).
        assertEquals(0.002, AdSdkManager.getUserService().getBalance(), 1e-9);

        doubled.findViewById(R.id.iv_close).performClick();
        assertTrue(dialog.isFinishing());

        // A fresh dialog is opened to read the day's state after both credits.
        CheckInDialog again = CheckInDialogTest.openDialog();
        assertEquals("已领取", CheckInDialogTest.dayTitle(again, R.id.ll_day1));
        assertEquals("明日再来吧", ((TextView) again.findViewById(R.id.tv_check_in_info)).getText().toString());
        again.findViewById(R.id.btn_normal).performClick();
        assertTrue(again.isFinishing());
    }
}
