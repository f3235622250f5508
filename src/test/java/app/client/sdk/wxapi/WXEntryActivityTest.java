package app.client.sdk.wxapi;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

import server.AppServer;
import vch.qqf.common.utils.QfqPreferencesUtil;

@RunWith(RobolectricTestRunner.class)
public class WXEntryActivityTest {

    private static void runUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    /** WeChat hands back an auth code: it is traded with the server and the openid kept; a reused code drops it. */
    @Test
    public void authCodeIsTradedForTheOpenId() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        AppServer server = new AppServer();
        server.start();
        try {
            WXEntryActivity page = Robolectric.buildActivity(WXEntryActivity.class).setup().get();
            SendAuth.Resp resp = new SendAuth.Resp();
            resp.errCode = BaseResp.ErrCode.ERR_OK;
            resp.code = "code-1";
            page.onResp(resp);
            runUntil(() -> QfqPreferencesUtil.getString(app, "login_wx_openid") != null);

            assertTrue(page.isFinishing());
            assertTrue(QfqPreferencesUtil.getString(app, "login_wx_openid").startsWith("o"));

            Robolectric.buildActivity(WXEntryActivity.class).setup().get().onResp(resp);
            runUntil(() -> QfqPreferencesUtil.getString(app, "login_wx_openid") == null);
            assertNull(QfqPreferencesUtil.getString(app, "login_wx_openid"));
        } finally {
            server.stop();
        }
    }
}
