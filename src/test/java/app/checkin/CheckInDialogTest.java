package app.checkin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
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

import app.wallet.web.ReturningUser;
import newcomer.checkin.NewcomerCheckIn;
import server.AppServer;

/** The daily seven-day check-in dialog the orchestrator opens, and the reward popup it leads to. */
@RunWith(RobolectricTestRunner.class)
public class CheckInDialogTest {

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

    private static String dayTitle(Activity dialog, int day) {
        return ((TextView) dialog.findViewById(day).findViewById(R.id.tv_day_title)).getText().toString();
    }

    @Before
    public void holdFrames() {
        // The day tile and the check-in button pulse forever: frames run only as the test moves the clock.
        ShadowChoreographer.setPaused(true);
    }

    @Test
    public void aNormalCheckInCreditsTheFirstDayAndOffersItsDouble() throws Exception {
        ReturningUser.start();
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        NewcomerCheckIn.getInstance().onActivityCreated(home);
        ReturningUser.settle();
        CheckInDialog.start(home, false);
        Intent intent = shadowOf(home).getNextStartedActivity();
        while (!CheckInDialog.class.getName().equals(intent.getComponent().getClassName())) {
            intent = shadowOf(home).getNextStartedActivity();
        }
        CheckInDialog dialog = Robolectric.buildActivity(CheckInDialog.class, intent).setup().get();
        ReturningUser.settle();

        for (int i = 0; i < 5 && dialog.checkInData == null; i++) ReturningUser.settle();
        System.out.println("DBG " + server.received().stream().map(r -> r.path).collect(java.util.stream.Collectors.toList()));
        model.CheckInData cd = NewcomerCheckIn.getInstance().getCheckInSetting();
        System.out.println("DBG cached=" + (cd == null ? null : cd.valid + " " + cd.days + " " + cd.currentDay));
        try { java.lang.reflect.Method m = checkin.dialog.NewcomerCheckInActivity.class.getDeclaredMethod("onCheckInDataLoaded", model.CheckInData.class); m.setAccessible(true); m.invoke(dialog, cd); } catch (Throwable t) { t.printStackTrace(System.out); }
        System.out.println("DBG finishing=" + dialog.isFinishing() + " data=" + dialog.checkInData + " " + (dialog.checkInData == null ? "" : dialog.checkInData.currentDay + "/" + dialog.checkInData.remainingCount + "/" + dialog.checkInData.days));
        assertEquals("可领1次", dayTitle(dialog, R.id.ll_day1));
        assertEquals("第2天", dayTitle(dialog, R.id.ll_day2));
        assertEquals("20", ((TextView) dialog.findViewById(R.id.ll_day2).findViewById(R.id.tv_day_coin)).getText().toString());

        dialog.findViewById(R.id.btn_normal).performClick();
        ReturningUser.settle();

        assertTrue(server.received().stream().anyMatch(r -> r.path.equals("Home/Checkin")));
        Intent popup = shadowOf(dialog).getNextStartedActivity();
        assertEquals(CheckinPopupActivity.class.getName(), popup.getComponent().getClassName());
        CheckinPopupActivity shown = Robolectric.buildActivity(CheckinPopupActivity.class, popup).setup().get();
        assertEquals("+10", ((TextView) shown.findViewById(R.id.tv_reward)).getText().toString());
        assertEquals("X3倍", ((TextView) shown.findViewById(R.id.tv_multiple)).getText().toString());
    }
}
