package app.checkin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;

import com.zenvovia.huanhuanwatch.R;

import app.context.AdSdkManager;
import app.wallet.web.ReturningUser;
import server.AppServer;

/** The check-in reward popup: its doubling offer pays the day's coins once more, and the day is then spent. */
@RunWith(RobolectricTestRunner.class)
public class CheckinPopupActivityTest {

    // Up before the app starts, as the app's server is.
    private static final AppServer server = new AppServer();

    @BeforeClass
    public static void startServer() throws Exception {
        server.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void holdFrames() {
        ShadowChoreographer.setPaused(true);
    }

    @Test
    public void takingTheDoubleCreditsTheCoinsAgainAndClosesTheDay() throws Exception {
        ReturningUser.start();
        CheckInDialog dialog = CheckInDialogTest.openDialog();
        dialog.findViewById(R.id.btn_normal).performClick();
        CheckInDialogTest.settle();
        Intent offer = shadowOf(dialog).getNextStartedActivity();
        CheckinPopupActivity popup = Robolectric.buildActivity(CheckinPopupActivity.class, offer).setup().get();

        popup.findViewById(R.id.btn_positive).performClick();
        CheckInDialogTest.settle();

        assertTrue(popup.isFinishing());
        assertTrue(server.received().stream().anyMatch(r -> r.path.equals("Charge/MultipleDo")));
        Intent result = shadowOf(dialog).getNextStartedActivity();
        CheckinPopupActivity doubled = Robolectric.buildActivity(CheckinPopupActivity.class, result).setup().get();
        assertEquals("+10金币", ((TextView) doubled.findViewById(R.id.tv_reward)).getText().toString());
        assertEquals("", ((TextView) doubled.findViewById(R.id.tv_multiple)).getText().toString());
        // 10 coins for the check-in and 10 for the double, as the answers' wallet says (coins / 10000 yuan).
        assertEquals(0.002, AdSdkManager.getUserService().getBalance(), 1e-9);

        // The close button takes its tap once the one-second countdown has run.
        CheckInDialogTest.settle();
        CheckInDialogTest.settle();
        doubled.findViewById(R.id.btn_positive).performClick();
        assertTrue(dialog.isFinishing());

        CheckInDialog again = CheckInDialogTest.openDialog();
        assertEquals("已领取", CheckInDialogTest.dayTitle(again, R.id.ll_day1));
        assertEquals("明日再来吧", ((TextView) again.findViewById(R.id.tv_check_in_info)).getText().toString());
        again.findViewById(R.id.btn_normal).performClick();
        assertTrue(again.isFinishing());
    }
}
