package app.drama;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import app.ellatia.EllatiaRepository;
import app.wallet.web.ReturningUser;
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
        // A new process starts outside audit and detail mode (the repository is a process singleton).
        EllatiaRepository.getInstance().setBingeWatch(false);
        EllatiaRepository.getInstance().setDetailMode(false);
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

    /** The viewer leaves: every screen closes, so no screen of this test outlives it. */
    public static void leave(AppHost host) throws Exception {
        while (host.top() != null) {
            host.top().finish();
            host.settle();
        }
    }
}
