/*
 * Checks that a sign-in result arriving after the splash is destroyed is not passed to it.
 * NotingSplash records each onSplashFinished call. The test counts the calls once the splash has
 * settled, destroys it, reports a failed sign-in, and expects the count unchanged.
 */
package sdk.core.base.splash.activity;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import app.sdk.core.manager.LoginSdkManager;
import app.wallet.web.ReturningUser;
import com.brivatra.main.MainSplashActivity;
import host.WithAppServer;
import vch.qqf.common.utils.QfqPreferencesUtil;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest extends WithAppServer {

    /** The app's splash, noting the sign-in results it is told. */
    public static class NotingSplash extends MainSplashActivity {
        /**
         * One entry per call; only the list's size is compared.
         */
        final List<Boolean> results = new ArrayList<>();

        @Override
        public void onSplashFinished(boolean hasBackupAd) {
            results.add(hasBackupAd);
        }
    }

    @Test
    public void aSignInResultAfterTheSplashIsClosedIsNotToldToIt() throws Exception {
        // After consent, with no saved WeChat openId: the silent sign-in fails and the splash waits.
        QfqPreferencesUtil.putBoolean(RuntimeEnvironment.getApplication(), "HAS_SHOW_PRIVACY", true);
        ActivityController<NotingSplash> splash = Robolectric.buildActivity(NotingSplash.class).setup();
        ReturningUser.settle();
        // Whatever the splash was told before closing is the baseline; it need not be zero.
        int told = splash.get().results.size();
        // Runs the lifecycle down to destroy, so the splash is fully closed.
        splash.pause().stop().destroy();

        // The late result, a failed login reported after destroy; settle then lets any delivery of
        // it run.
        LoginSdkManager.getInstance().setLoginFailed("登陆取消");
        ReturningUser.settle();
        assertEquals(told, splash.get().results.size());
    }
}
