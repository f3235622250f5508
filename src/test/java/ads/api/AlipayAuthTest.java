/*
 * Drives Alipay binding through the login service against a local AppServer. Setup starts the
 * server, installs the start-up providers and marks a returning user with a stored WeChat openid.
 * Each bind call then waits on ReturningUser.settle before its answers are read.
 * AuthTask.authorizeWith sets the auth code the Alipay SDK gives back. With null, consent fails.
 * With a code, binding succeeds once, and the same code is refused afterwards.
 */
package ads.api;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;

import com.alipay.sdk.app.AuthTask;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import app.context.AdSdkManager;
import app.wallet.web.ReturningUser;
import host.AppHost;
import server.AppServer;
import vch.qqf.common.utils.QfqPreferencesUtil;

@RunWith(RobolectricTestRunner.class)
public class AlipayAuthTest {

    private final AppServer server = new AppServer();

    @Before
    public void signedInUser() throws Exception {
        server.start();
        Application app = RuntimeEnvironment.getApplication();
        // The providers the system creates at the app's start, the start-up steps among them.
        AppHost.installProviders();
        // A returning user signed in with WeChat before.
        QfqPreferencesUtil.putString(app, "login_wx_openid", "openid-alipay");
        ReturningUser.start();
    }

    @After
    public void tearDown() {
        // The auth code is static, so it is cleared to keep later tests from starting with consent
        // already given.
        AuthTask.authorizeWith(null);
        server.stop();
    }

    /** Binding Alipay (login type 2) as the app's web pages ask the login service for it. */
    private static List<String> bindAlipay(Activity activity) throws InterruptedException {
        List<String> answers = new ArrayList<>();
        // The answer arrives asynchronously as "success message", which is why settle must run
        // before the list is returned.
        AdSdkManager.getLoginService().loginWithType(activity, 2, (success, msg) -> answers.add(success + " " + msg));
        ReturningUser.settle();
        return answers;
    }

    @Test
    public void bindingNeedsTheUsersConsentInAlipayAndTakesEachAuthCodeOnce() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        // With no auth code the client fails locally with the Alipay authorization-failed message.
        // After the code is set, the first bind succeeds and the second gets the server's error
        // code 2 for a reused code.
        assertEquals(List.of("false 支付宝授权失败！"), bindAlipay(activity));
        AuthTask.authorizeWith("auth-code-1");
        assertEquals(List.of("true 支付宝绑定成功"), bindAlipay(activity));
        assertEquals(List.of("false 2：auth code already used"), bindAlipay(activity));
    }
}
