/*
 * Starts the app as a returning user with its providers installed, clears WeChatApiHelper's static
 * api, and shares twice. The first share is a link made while no WeChat package exists. The second
 * is plain text sent after a package named com.tencent.mm is installed. Each step checks the
 * clipboard and the latest toast, and the second also checks that the helper now holds an API.
 */
package app.wxshare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.PackageInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

import app.wallet.web.ReturningUser;
import host.AppHost;
import host.WithAppServer;

/** A WeChat share copies the red-packet text, then goes to WeChat only where WeChat is installed. */
@RunWith(RobolectricTestRunner.class)
public class WeChatShareManagerTest extends WithAppServer {

    @Test
    public void aLinkShareCopiesTheRedPacketTextAndNeedsWeChat() throws Exception {
        AppHost.installProviders();
        ReturningUser.start();
        Application app = RuntimeEnvironment.getApplication();
        // The helper keeps the API of the WeChat it found for the whole process.
        Field api = WeChatApiHelper.class.getDeclaredField("api");
        // The field is private and static, so setAccessible is needed, and the null instance
        // argument is ignored for static fields.
        api.setAccessible(true);
        api.set(null, null);

        try {
            WeChatShareManager.getInstance().share(app, "", WeChatShareBase.SCENE_SESSION_CODE,
                    "Invite", "Come and watch", "https://share.test/invite", null);
            ReturningUser.settle();
            ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
            // The link is copied wrapped in 【】 brackets inside the red-packet text, so the check
            // looks for the bracketed form rather than the whole message.
            assertTrue(clipboard.getPrimaryClip().getItemAt(0).getText().toString().contains("【https://share.test/invite】"));
            // With no WeChat package installed, the share stops after copying and shows this
            // toast.
            assertEquals("没有安装微信", ShadowToast.getTextOfLatestToast());

            PackageInfo wechat = new PackageInfo();
            wechat.packageName = "com.tencent.mm";
            // installPackage makes the shadow package manager report the package as present for
            // the second share.
            shadowOf(app.getPackageManager()).installPackage(wechat);
            WeChatShareManager.getInstance().shareText(app, WeChatShareBase.SCENE_TIMELINE, "Come and watch");
            ReturningUser.settle();
            assertEquals("Come and watch", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
            assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
            // Shows that the helper created and cached an API once WeChat was found, which is why
            // the finally block resets it.
            assertNotNull(api.get(null));
        } finally {
            // Later tests' apps find WeChat afresh.
            api.set(null, null);
        }
    }
}
