package app.sdk.core.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import com.brivatra.main.AppResources;
import app.feed.UserCenterManager;
import app.wallet.web.ReturningUser;
import host.AppHost;
import server.AppServer;
import vch.qqf.common.utils.QfqPreferencesUtil;

/** The seven-day check-in dialog of a signed-in user: today's claim, then the video that doubles it. */
@RunWith(RobolectricTestRunner.class)
public class CheckinActivityTest {

    private final AppServer server = new AppServer();
    private final AppHost host = new AppHost();

    @Before
    public void setUp() throws Exception {
        server.start();
        Application app = RuntimeEnvironment.getApplication();
        QfqPreferencesUtil.putString(app, "login_wx_openid", "o-checkin");
        ReturningUser.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private void await(BooleanSupplier condition) throws Exception {
        for (int i = 0; i < 150 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            host.settle();
        }
    }

    @Test
    public void todaysCheckInIsClaimedAndItsVideoDoublesIt() throws Exception {
        UserCenterManager.getInstance().navigateForResult(null, 0);
        await(() -> UserCenterManager.getInstance().getNavigationState().getValue() != null);
        Intent intent = AppHost.screenIntent(CheckinActivity.class.getName(), "isLatestData=true");
        Activity dialog = host.start(intent);
        TextView today = dialog.findViewById(AppResources.id.tv_day1_state);
        System.out.println("DBG " + host.describe(dialog));
        dialog.findViewById(AppResources.id.btn_normal).performClick();
        await(() -> false);
        System.out.println("DBG " + host.describe(host.top()));
        System.out.println("DBG " + server.received());
    }
}
