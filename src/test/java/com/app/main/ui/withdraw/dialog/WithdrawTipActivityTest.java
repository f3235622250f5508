package com.app.main.ui.withdraw.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.widget.CheckBox;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.stream.Collectors;

import com.alipay.sdk.app.AuthTask;
import com.zenvovia.huanhuanwatch.R;

import app.wallet.web.ReturningUser;
import host.AppHost;
import host.WithAppServer;
import vch.qqf.common.utils.QfqPreferencesUtil;

/** The withdraw-platform tip the login service opens before an Alipay or WeChat binding. */
@RunWith(RobolectricTestRunner.class)
public class WithdrawTipActivityTest extends WithAppServer {

    @Test
    public void confirmingStartsTheAlipayBindingAndHandsBackItsRefusal() throws Exception {
        AppHost.installProviders();
        // A returning user signed in with WeChat: the app hands its SDK info to Alipay after sign-in.
        QfqPreferencesUtil.putString(RuntimeEnvironment.getApplication(), "login_wx_openid", "openid-tip");
        ReturningUser.start();
        // The Alipay stand-in refuses unless a test's own call gives it an auth code.
        AuthTask.authorizeWith(null);
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        Object[] result = new Object[2];
        WithdrawTipActivity.start(home, "alipay", (success, message) -> {
            result[0] = success;
            result[1] = message;
        });
        Intent intent = shadowOf(home).getNextStartedActivity();
        WithdrawTipActivity tip = Robolectric.buildActivity(WithdrawTipActivity.class, intent).setup().get();

        CheckBox privacy = tip.findViewById(R.id.cbx_privacy);
        if (privacy != null && privacy.isShown()) {
            privacy.setChecked(true);
        }
        tip.findViewById(R.id.btn_positive).performClick();
        for (int i = 0; i < 5 && result[0] == null; i++) {
            ReturningUser.settle();
        }

        assertTrue(tip.isFinishing());
        assertEquals(Boolean.FALSE, result[0]);
        assertEquals("支付宝授权失败！", result[1]);
    }

    /** The openids the app signed in with, oldest first: the sign-in carries one value under the emptied name. */
    private static List<String> signIns() {
        return server.received().stream().filter(r -> r.path.isEmpty() && r.params.size() == 1 && r.params.containsKey(""))
                .map(r -> r.params.get("")).collect(Collectors.toList());
    }

    /** The user confirms the WeChat tip (WeChat confirms the sign-in), and the app signs in with what WeChat answers. */
    private static void bindWeChat(AppHost host, Activity home) throws Exception {
        int before = signIns().size();
        WithdrawTipActivity.start(home, "wechat", (success, message) -> {
        });
        host.settle();
        CheckBox privacy = host.top().findViewById(R.id.cbx_privacy);
        if (privacy != null && privacy.isShown()) {
            privacy.setChecked(true);
        }
        host.top().findViewById(R.id.btn_positive).performClick();
        host.settleUntil(() -> signIns().size() > before);
    }

    @Test
    public void bindingWeChatAgainKeepsTheSignedInUser() throws Exception {
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(wechat);
        AppHost.installProviders();
        ReturningUser.start();
        AppHost host = new AppHost();
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        int before = signIns().size();

        bindWeChat(host, home);
        bindWeChat(host, home);

        List<String> signIns = signIns().subList(before, signIns().size());
        assertEquals(String.valueOf(signIns), 2, signIns.size());
        assertEquals(signIns.get(0), signIns.get(1));
    }
}
