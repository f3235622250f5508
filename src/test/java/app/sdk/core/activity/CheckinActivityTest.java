package app.sdk.core.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.blankj.utilcode.util.ActivityUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import app.checkin.CheckInDialog;
import app.checkin.NewcomerRewardResultActivity;
import app.checkin.result.NewcomerRewardActivity;
import app.drama.SignedInViewer;
import app.drama.feature.main.DramaMainActivity;
import app.feed.UserCenterManager;
import com.brivatra.main.HomeActivity;
import com.zenvovia.huanhuanwatch.R;
import host.AppHost;
import host.WithAppServer;

/**
 * The seven-day check-in dialog over the home of a signed-in viewer who has claimed the newcomer
 * gift: the home's check-in request (UserCenterManager.navigateForResult, which its one-minute
 * refresh makes; the home turns that refresh off, so the test makes it) opens it while today's
 * check-in is open.
 */
@RunWith(RobolectricTestRunner.class)
public class CheckinActivityTest extends WithAppServer {

    private final AppHost host = new AppHost();

    /** Follows the app while time passes and the server's answers come in, until done holds. */
    private void waitFor(BooleanSupplier done) throws Exception {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            host.settle();
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        }
        assertTrue("on top: " + AppHost.describe(host.top()), done.getAsBoolean());
    }

    private long checkins() {
        return server.received().stream().filter(r -> r.path.equals("Home/Checkin")).count();
    }

    @Test
    public void theHomeOffersTodaysCheckInAndANormalCheckInMovesTheRunADay() throws Exception {
        SignedInViewer.start();
        host.start(AppHost.launcherIntent());
        waitFor(() -> host.top() instanceof NewcomerRewardActivity);
        host.top().findViewById(R.id.ll_countdown).performClick();
        waitFor(() -> host.top() instanceof NewcomerRewardResultActivity);
        host.top().findViewById(R.id.tv_countdown).performClick();
        // Then the home's newcomer orchestrator opens its own check-in dialog over the home.
        waitFor(() -> host.top() instanceof CheckInDialog);
        CheckInDialog orchestrators = (CheckInDialog) host.top();
        HomeActivity home = (HomeActivity) ActivityUtils.getActivityList().stream()
                .filter(a -> a instanceof DramaMainActivity && !a.isFinishing()).findFirst().get();

        UserCenterManager.getInstance().navigateForResult(home, HomeActivity.REQUEST_VIDEO);
        waitFor(() -> host.top() instanceof CheckinActivity);
        CheckinActivity dialog = (CheckinActivity) host.top();
        Button normal = dialog.findViewById(R.id.btn_normal);
        assertEquals("普通签到(10金币)", normal.getText().toString());
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.btn_red_packet).getVisibility());

        // The red packet asks for a reward video; the app makes none (its ad channel names are
        // emptied strings), so the dialog closes with nothing checked in.
        dialog.findViewById(R.id.btn_red_packet).performClick();
        waitFor(() -> host.top() == orchestrators);
        assertEquals(0, checkins());

        UserCenterManager.getInstance().navigateForResult(home, HomeActivity.REQUEST_VIDEO);
        waitFor(() -> host.top() instanceof CheckinActivity);
        dialog = (CheckinActivity) host.top();
        dialog.findViewById(R.id.btn_normal).performClick();
        // The reward pop-up that would offer the video double cannot open: it draws its nonce
        // from an emptied alphabet (Random.nextInt(0)).
        assertThrows(IllegalArgumentException.class, () -> waitFor(() -> false));
        assertEquals(1, checkins());

        // The home asks again: today is done, the first day is drawn claimed and no button is left.
        UserCenterManager.getInstance().navigateForResult(home, HomeActivity.REQUEST_VIDEO);
        TextView firstDay = dialog.findViewById(R.id.tv_day1_state);
        waitFor(() -> "已领取".equals(firstDay.getText().toString()));
        assertEquals("明日再来吧", ((TextView) dialog.findViewById(R.id.tv_check_in_info)).getText().toString());
        assertEquals(View.GONE, dialog.findViewById(R.id.btn_normal).getVisibility());
        assertEquals(View.GONE, dialog.findViewById(R.id.btn_red_packet).getVisibility());
    }
}
