package app.drama;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import com.zenvovia.huanhuanwatch.R;


import ads.dao.AdDaoSession;
import app.checkin.CheckInDialog;
import app.checkin.CheckinPopupActivity;
import app.checkin.NewcomerRewardResultActivity;
import app.checkin.result.NewcomerRewardActivity;
import app.ellatia.EllatiaRepository;
import app.wallet.web.ReturningUser;
import database.DatabaseHolder;
import host.AppHost;
import vch.qqf.common.utils.QfqPreferencesUtil;

/**
 * The app as a viewer who signed in with WeChat before finds it: the manifest's providers created
 * (as at process start), consent given, signed in again at start, so the content SDKs are up.
 * Tests start the server before the app (@BeforeClass).
 */
public final class SignedInViewer {

    private SignedInViewer() {
    }

    public static void start() throws Exception {
        freshProcess();
        AppHost.installProviders();
        QfqPreferencesUtil.putString(RuntimeEnvironment.getApplication(), "login_wx_openid", "viewer-1");
        ReturningUser.start();
    }

    /** Follows the app while time passes and the server's answers come in, until done holds. */
    public static void waitFor(AppHost host, BooleanSupplier done) throws Exception {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            host.settle();
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        host.settle();
        assertTrue("the app did not get there; on top: " + AppHost.describe(host.top()), done.getAsBoolean());
    }

    /**
     * The newcomer's popups open over the home at the first start, and the home's own popups wait
     * until it is in front again: the viewer claims the gift, closes its result, checks in for
     * the day and closes the reward.
     */
    public static void passNewcomerPopups(AppHost host) throws Exception {
        waitFor(host, () -> host.top() instanceof NewcomerRewardActivity);
        host.top().findViewById(R.id.ll_countdown).performClick();
        waitFor(host, () -> host.top() instanceof NewcomerRewardResultActivity);
        host.top().findViewById(R.id.tv_countdown).performClick();
        waitFor(host, () -> host.top() instanceof CheckInDialog);
        // Its buttons pulse forever, which keeps the main looper from ever running dry: the
        // viewer's wait ends that animation each time (as CheckInDialogTest does).
        Activity checkIn = host.top();
        BooleanSupplier still = () -> {
            checkIn.findViewById(R.id.btn_normal).clearAnimation();
            checkIn.findViewById(R.id.btn_red_packet).clearAnimation();
            return true;
        };
        still.getAsBoolean();
        checkIn.findViewById(R.id.btn_normal).performClick();
        waitFor(host, () -> still.getAsBoolean() && host.top() instanceof CheckinPopupActivity
                && host.top().findViewById(R.id.iv_close).isShown());
        host.top().findViewById(R.id.iv_close).performClick();
        waitFor(host, () -> still.getAsBoolean() && !(host.top() instanceof CheckinPopupActivity));
    }

    /** The viewer leaves: every screen closes, so no screen or database of this test outlives it. */
    public static void leave(AppHost host) throws Exception {
        while (host.top() != null) {
            host.top().finish();
            host.settle();
        }
        freshProcess();
    }

    /**
     * What a new process starts with, where Robolectric keeps the app's singletons from the test
     * before: outside audit and detail mode, and the drama database not yet opened (each test's
     * app has its own files).
     */
    public static void freshProcess() throws Exception {
        EllatiaRepository.getInstance().setBingeWatch(false);
        EllatiaRepository.getInstance().setDetailMode(false);
        Field session = DatabaseHolder.class.getDeclaredField("session");
        session.setAccessible(true);
        AdDaoSession open = (AdDaoSession) session.get(DatabaseHolder.getInstance());
        if (open != null) {
            open.getDatabase().close();
            session.set(DatabaseHolder.getInstance(), null);
        }
    }
}
