package app.wallet.web;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import app.sdk.core.manager.LoginSdkManager;
import vch.qqf.common.utils.QfqPreferencesUtil;

/** The app as a returning user's start leaves it: consent given, the SDK started with the server's ad config. */
public final class ReturningUser {

    private ReturningUser() {
    }

    public static void start() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        QfqPreferencesUtil.putBoolean(app, "HAS_SHOW_PRIVACY", true);
        LoginSdkManager.getInstance().initSdk(app);
        settle();
    }

    /** Runs the main looper while the server's answers come in. */
    public static void settle() throws InterruptedException {
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }
}
