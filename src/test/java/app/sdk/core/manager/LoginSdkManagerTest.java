/*
 * Runs sign-in flows against a local AppServer started before and stopped after each test.
 * Preferences are seeded beforehand with a saved openId and a JSON block of user details. The
 * first test waits for the nickname to arrive, expects one bind request, then signs in again and
 * expects no second one. The second test asks for a login with a null openId and expects status 3.
 */
package app.sdk.core.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

import app.feed.UserCenterManager;
import app.wallet.web.ReturningUser;
import server.AppServer;
import vch.qqf.common.utils.QfqPreferencesUtil;

/** A returning user's sign-in by the saved WeChat openId, and the binding of their WeChat details to the account. */
@RunWith(RobolectricTestRunner.class)
public class LoginSdkManagerTest {

    private final AppServer server = new AppServer();
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        server.start();
        QfqPreferencesUtil.putString(app, "login_wx_openid", "o-bind");
        // The nickname in this JSON is the value the first test waits for and asserts.
        QfqPreferencesUtil.putString(app, "login_wx_info_detail",
                "{\"openid\":\"o-bind\",\"unionid\":\"u-bind\",\"nickname\":\"小明\",\"headimgurl\":\"http://img/1.png\",\"sex\":1}");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Polls at most 100 rounds of 20 ms, about 2 seconds, idling the main looper each round. It
     * never fails on timeout, which makes await(() -> false) a fixed 2-second settle.
     */
    private static void await(BooleanSupplier condition) throws Exception {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private long bindRequests() {
        // Matches by path suffix, so the count does not depend on any prefix in front of
        // share/bindwechat.
        return server.received().stream().filter(r -> r.path.endsWith("share/bindwechat")).count();
    }

    @Test
    public void aReturningUserSignsInAndTheirWeChatDetailsAreBoundOnce() throws Exception {
        ReturningUser.start();
        await(() -> UserCenterManager.getInstance().getUserInfo() != null
                && "小明".equals(UserCenterManager.getInstance().getUserInfo().nickname));

        assertTrue(LoginSdkManager.getInstance().isInitialized());
        assertEquals("小明", UserCenterManager.getInstance().getUserInfo().nickname);
        assertEquals(1, bindRequests());

        // The next sign-in finds the details bound and uploads nothing.
        LoginSdkManager.getInstance().loginWithSavedOpenId(app);
        // The condition is never true, so the full wait runs and a late second bind request would
        // still be counted.
        await(() -> false);
        assertEquals(1, bindRequests());
    }

    @Test
    public void aSignInTheServerRefusesEndsAsFailed() throws Exception {
        ReturningUser.start();
        // Without an openId the server answers "未登录".
        LoginSdkManager.getInstance().requestWeChatLogin(app, null);
        // The loop stops at the first status other than 4, so the assertion sees the first value
        // it moves to.
        await(() -> LoginSdkManager.getInstance().getLoginStatus() != 4);
        assertEquals(3, LoginSdkManager.getInstance().getLoginStatus());
    }
}
