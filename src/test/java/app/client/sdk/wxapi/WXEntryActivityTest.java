/*
 * Tests how WXEntryActivity handles WeChat SDK responses against a local AppServer that is started
 * before each test and stopped after it. Before each test, the ad SDK is initialised and the test
 * waits until AppConfigHolder holds the fetched config. Responses are built by hand and passed
 * straight to onResp. The test then pumps the main looper until a stored preference or
 * ShareStatus's flag changes, and asserts on that value.
 */
package app.client.sdk.wxapi;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Looper;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

import ads.AdConfig2;
import ads.ecpm.SdkInitializer;
import app.config.AppConfigHolder;
import app.sdk.core.manager.LoginSdkManager;
import app.wxshare.ShareStatus;
import server.AppServer;
import vch.qqf.common.utils.QfqPreferencesUtil;

@RunWith(RobolectricTestRunner.class)
public class WXEntryActivityTest {

    /**
     * Pumps the main looper and sleeps 10 ms between checks, for up to 300 rounds, about 3 s. It
     * returns quietly on timeout, so the assertion that follows is what fails.
     */
    private static void runUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    private final Context app = RuntimeEnvironment.getApplication();
    private final AppServer server = new AppServer();

    /** WeChat answers a running app, which has fetched its config (with the WeChat app id) at start. */
    @Before
    public void startTheApp() throws Exception {
        server.start();
        SdkInitializer.initSdk((Application) app, new AdConfig2.AdConfigBuilder().setDeviceId("store").build());
        // Tests start only once the config has arrived, or after about 3 s, because the activity
        // reads its WeChat settings from it.
        runUntil(() -> AppConfigHolder.getInstance().getConfig() != null);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** WeChat hands back an auth code: it is traded with the server and the openid kept; a reused code drops it. */
    @Test
    public void authCodeIsTradedForTheOpenId() throws Exception {
        WXEntryActivity page = Robolectric.buildActivity(WXEntryActivity.class).setup().get();
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        resp.code = "code-1";
        // onResp is called directly, standing in for WeChat's callback; code-1 is what the
        // activity sends to the server.
        page.onResp(resp);
        runUntil(() -> QfqPreferencesUtil.getString(app, "login_wx_openid") != null);

        assertTrue(page.isFinishing());
        // Any value beginning with "o" counts as an openid returned by the exchange.
        assertTrue(QfqPreferencesUtil.getString(app, "login_wx_openid").startsWith("o"));

        // A fresh activity receives the same response object, so code-1 reaches the server a
        // second time.
        Robolectric.buildActivity(WXEntryActivity.class).setup().get().onResp(resp);
        runUntil(() -> QfqPreferencesUtil.getString(app, "login_wx_openid") == null);
        assertNull(QfqPreferencesUtil.getString(app, "login_wx_openid"));
    }

    /** Back from WeChat's mini program, the binding counts only once the server holds the user's WeChat. */
    @Test
    public void backFromTheMiniProgramTheServerDecidesTheBinding() throws Exception {
        // Only getType is overridden, so this response carries type 19 and no other data.
        BaseResp back = new BaseResp() {
            @Override
            public int getType() {
                return 19;
            }
        };
        // The flag starts true, so the wait below can see the activity clear it while no WeChat
        // info is bound.
        ShareStatus.getInstance().setFlag(true);
        Robolectric.buildActivity(WXEntryActivity.class).setup().get().onResp(back);
        runUntil(() -> !ShareStatus.getInstance().isFlag());
        assertFalse(ShareStatus.getInstance().isFlag());

        QfqPreferencesUtil.putString(app, "login_wx_info_detail", "{\"openid\":\"o-7\",\"nickname\":\"n\"}");
        // Binding goes through LoginSdkManager with the details stored just above; the wait that
        // follows takes a true flag as the sign that the bind finished.
        LoginSdkManager.getInstance().bindWeChatInfo(app);
        runUntil(() -> ShareStatus.getInstance().isFlag());
        // Resetting to false means the next true can only come from the activity's handling of the
        // response.
        ShareStatus.getInstance().setFlag(false);
        Robolectric.buildActivity(WXEntryActivity.class).setup().get().onResp(back);
        runUntil(() -> ShareStatus.getInstance().isFlag());

        assertTrue(ShareStatus.getInstance().isFlag());
    }
}
