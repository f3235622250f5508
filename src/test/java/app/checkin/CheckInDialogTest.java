package app.checkin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import com.zenvovia.huanhuanwatch.R;

import app.wallet.web.ReturningUser;
import host.WithAppServer;
import newcomer.checkin.NewcomerCheckIn;

/** The daily seven-day check-in dialog the orchestrator opens, and the reward popup it leads to. */
@RunWith(RobolectricTestRunner.class)
public class CheckInDialogTest extends WithAppServer {

    // Moves the clock in bounded steps while the server's answers come in.
    static void settle() throws InterruptedException {
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }
    }

    static CheckinPopupActivity open(Intent popup) {
        return Robolectric.buildActivity(CheckinPopupActivity.class, popup).setup().get();
    }

    static String dayTitle(Activity dialog, int day) {
        return ((TextView) dialog.findViewById(day).findViewById(R.id.tv_day_title)).getText().toString();
    }

    /** Opens the dialog over a home screen as the orchestrator does once the day's setting is in. */
    static CheckInDialog openDialog() throws Exception {
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        NewcomerCheckIn.getInstance().onActivityCreated(home);
        settle();
        CheckInDialog.start(home, true);
        Intent intent = shadowOf(home).getNextStartedActivity();
        while (!CheckInDialog.class.getName().equals(intent.getComponent().getClassName())) {
            intent = shadowOf(home).getNextStartedActivity();
        }
        CheckInDialog dialog = Robolectric.buildActivity(CheckInDialog.class, intent).create().start().postCreate(null).resume().get();
        // The check-in buttons pulse forever, which would keep the main looper from ever running
        // dry: the test ends that animation before the looper runs.
        dialog.findViewById(R.id.btn_normal).clearAnimation();
        dialog.findViewById(R.id.btn_red_packet).clearAnimation();
        settle();
        return dialog;
    }

    @Test
    public void aNormalCheckInCreditsTheFirstDayAndOffersItsDouble() throws Exception {
        ReturningUser.start();
        CheckInDialog dialog = openDialog();

        assertEquals("可领1次", dayTitle(dialog, R.id.ll_day1));
        assertEquals("第2天", dayTitle(dialog, R.id.ll_day2));
        assertEquals("20", ((TextView) dialog.findViewById(R.id.ll_day2).findViewById(R.id.tv_day_coin)).getText().toString());

        dialog.findViewById(R.id.btn_normal).performClick();
        settle();

        assertTrue(server.received().stream().anyMatch(r -> r.path.equals("Home/Checkin")));
        Intent popup = shadowOf(dialog).getNextStartedActivity();
        assertEquals(CheckinPopupActivity.class.getName(), popup.getComponent().getClassName());
        CheckinPopupActivity shown = open(popup);
        assertEquals("+10金币", ((TextView) shown.findViewById(R.id.tv_reward)).getText().toString());
        assertEquals("X2倍", ((TextView) shown.findViewById(R.id.tv_multiple)).getText().toString());

        // Turning the double down closes the dialog with the popup.
        shown.findViewById(R.id.iv_close).performClick();
        assertTrue(shown.isFinishing());
        assertTrue(dialog.isFinishing());
    }
}
